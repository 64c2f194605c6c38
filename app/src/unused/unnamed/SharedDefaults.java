/*
 * Holds one static AnimationSpecWrapper built from a SpecFactory when the class loads.
 */
package unnamed;

public abstract class SharedDefaults {
    public static final AnimationSpecWrapper defaultSpec = new AnimationSpecWrapper(new SpecFactory((byte) 4), (byte) 1);
}
