/*
 * Holds a Typeface as a value marked stable, returned unchanged by getValue.
 */
package unnamed;

import android.graphics.Typeface;

public final class TypefaceValue implements ValueHolder {

    public final Object value;
    public final boolean stable;

    public TypefaceValue(Typeface typeface) {
        this.value = typeface;
        this.stable = true;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }
}
