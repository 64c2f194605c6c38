/*
 * Value type holding a scale factor, a packed transform origin and an animation spec. equals,
 * hashCode and toString all use these three fields, with TransformOrigins handling the packed
 * origin.
 */
package unnamed;

public final class Scale {
    public final TransitionSpec animationSpec;
    public final float scale;
    public final long transformOrigin;

    public Scale(float scale, long transformOrigin, TransitionSpec animationSpec) {
        this.scale = scale;
        this.transformOrigin = transformOrigin;
        this.animationSpec = animationSpec;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Scale)) {
            return false;
        }
        Scale scale = (Scale) obj;
        // Float.compare makes NaN equal to NaN and 0.0 unequal to -0.0, unlike the == operator.
        return Float.compare(this.scale, scale.scale) == 0 && TransformOrigins.equal(this.transformOrigin, scale.transformOrigin) && this.animationSpec.equals(scale.animationSpec);
    }

    @Override
    public final int hashCode() {
        int marker = TransformOrigins.marker;
        // Mixes the scale hash and the origin with multiplier 31 through HashMixer, then adds the
        // spec's hash.
        return this.animationSpec.hashCode() + HashMixer.mixLong(Float.hashCode(this.scale) * 31, 31, this.transformOrigin);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Scale(scale=");
        sb.append(this.scale);
        sb.append(", transformOrigin=");
        sb.append(TransformOrigins.format(this.transformOrigin));
        sb.append(", animationSpec=");
        sb.append(this.animationSpec);
        sb.append(')');
        return sb.toString();
    }
}
