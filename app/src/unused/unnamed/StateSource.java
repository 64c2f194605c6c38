/*
 * Source of long values and states. The defaults ignore their arguments and return zero or a zero
 * PackedVelocity.
 */
package unnamed;

public interface StateSource {
    long computeLong(int i, long j, long j2);

    Object computeState(long j, long j2, ContinuationRef continuation);

    default Object defaultState(long j, ContinuationRef continuation) {
        return new PackedVelocity(0L);
    }

    default long defaultValue(int i, long j) {
        return 0L;
    }
}
