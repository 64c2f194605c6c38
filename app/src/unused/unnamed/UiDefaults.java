package unnamed;

/**
 * Loading this class also forces ClassInit to initialize first.
 */
public abstract class UiDefaults {
    public static final StyleSpec defaultStyle = StyleSpec.standard;

    static {
        // Reading the field forces ClassInit to be initialized first.
        int i = ClassInit.marker;
    }
}
