/*
 * Publishes PresetValue.STANDARD as a static default constant.
 */
package unnamed;

public abstract class DefaultsHolder {
    public static final PresetValue DEFAULT_VALUE = PresetValue.STANDARD;
}
