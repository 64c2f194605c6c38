package unnamed;

public final class ov extends ww {
    public boolean i;
    public Object j;
    public Object k;
    public il1 l;
    public rx m;
    public il1 n;
    public ah1 o;
    public Object p;
    public int r;
    public final pv q;

    public ov(pv owner, ww completion) {
        super(completion);
        this.q = owner;
    }

    /**
     * Stores the resumed value in p, sets the top bit of r and calls q.l again with this object as
     * the last argument.
     */
    @Override
    public final Object t(Object result) {
        this.p = result;
        // flag the resumed call
        this.r |= 0x80000000;
        return this.q.l(false, null, this);
    }
}
