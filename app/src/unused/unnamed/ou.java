/*
 * Tracks a nesting depth in d. On b() it writes a newline followed by depth copies of the string
 * at c.a.e through the writer held in b.
 */
package unnamed;

public final class ou extends ju {

    public int d;
    public final zp0 c;

    public ou(xr writer, zp0 json) {
        super(writer);
        this.c = json;
    }

    @Override
    public final void a() {
        this.a = true;
        this.d++;
    }

    @Override
    public final void b() {
        this.a = false;
        xr writer = (xr) this.b;
        writer.m("\n");
        int depth = this.d;
        for (int i = 0; i < depth; i++) {
            writer.m(this.c.a.e);
        }
    }

    @Override
    public final void c() {
        // Right after a(), the first c() only clears the flag, so no newline follows at once;
        // later calls go through b().
        if (this.a) {
            this.a = false;
        } else {
            b();
        }
    }

    @Override
    public final void j() {
        e(' ');
    }

    @Override
    public final void k() {
        this.d--;
    }
}
