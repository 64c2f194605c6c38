/*
 * Final subclass of SizedBase that only forwards its int to the parent constructor.
 */
package unnamed;

public final class SizedWrapper extends SizedBase {
    public SizedWrapper(int i) {
        super(i);
    }
}
