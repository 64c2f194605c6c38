/*
 * Holds one set's parsed numeric values, each optional, and checks them against an ExerciseType
 * before use. validate first range-checks every value that is present, then, only for a set marked
 * completed, requires the fields that the mode's ordinal calls for. At most one Checks.fail call
 * is made per validate run. equals, hashCode and toString cover all six fields and accept null in
 * each nullable one.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class CompletedSetEdit {
    public final long setId;
    /**
     * Each of the four measurement fields may be null. validate then skips its range check, so
     * only the completed-mode rules can reject a missing value.
     */
    public final Integer reps;
    public final Double weight;
    public final Long durationSeconds;
    public final Double distance;
    public final boolean isCompleted;

    public CompletedSetEdit(long setId, Integer reps, Double weight, Long durationSeconds, Double distance, boolean isCompleted) {
        this.setId = setId;
        this.reps = reps;
        this.weight = weight;
        this.durationSeconds = durationSeconds;
        this.distance = distance;
        this.isCompleted = isCompleted;
    }

    /**
     * Checks run in a fixed order and each failing branch ends the method. The range checks come
     * first; the mode rules follow only if every present value passed.
     */
    public final void validate(ExerciseType mode) {
        // Throws NullPointerException for a null mode before any field is read.
        mode.getClass();
        Integer reps = this.reps;
        // Zero and negatives fail, so reps 0 is rejected and reps 1 passes.
        if (reps != null && reps.intValue() <= 0) {
            Checks.fail("Reps must be a positive whole number");
            return;
        }
        Double weight = this.weight;
        // The first test rejects NaN and both infinities, because Math.abs of either is not <=
        // Double.MAX_VALUE and NaN compares false with everything. The second test rejects 0.0 and
        // negatives, so -2.5 and 0.0 fail while 20.0 passes.
        if (weight != null && (!(Math.abs(weight.doubleValue()) <= Double.MAX_VALUE) || !(weight.doubleValue() > 0.0d))) {
            Checks.fail("Weight must be a positive finite number");
            return;
        }
        Long duration = this.durationSeconds;
        if (duration != null && duration.longValue() <= 0) {
            Checks.fail("Duration must be positive whole seconds");
            return;
        }
        Double distance = this.distance;
        // Same finite-and-positive test as weight, so NaN, infinities, zero and negatives all
        // fail.
        if (distance != null && (!(Math.abs(distance.doubleValue()) <= Double.MAX_VALUE) || !(distance.doubleValue() > 0.0d))) {
            Checks.fail("Distance must be a positive finite number");
        } else if (this.isCompleted) {
            // Ordinal 0 needs reps and weight, ordinal 1 needs a duration, and ordinal 2 needs
            // reps; any other ordinal goes to Checks.unreachable. For example, a completed
            // ordinal-1 set with reps 10 and no duration fails, while the same set not completed
            // passes.
            int ordinal = mode.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        Checks.unreachable();
                    } else if (reps == null) {
                        Checks.fail("Bodyweight sets need reps");
                    }
                } else if (duration == null) {
                    Checks.fail("Timed sets need a duration");
                }
            } else if (reps == null || weight == null) {
                Checks.fail("Strength sets need reps and weight");
            }
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CompletedSetEdit)) {
            return false;
        }
        CompletedSetEdit completedSetEdit = (CompletedSetEdit) obj;
        if (this.setId != completedSetEdit.setId || !Intrinsics.areEqual(this.reps, completedSetEdit.reps) || !Intrinsics.areEqual(this.weight, completedSetEdit.weight) || !Intrinsics.areEqual(this.durationSeconds, completedSetEdit.durationSeconds) || !Intrinsics.areEqual(this.distance, completedSetEdit.distance) || this.isCompleted != completedSetEdit.isCompleted) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields with multiplier 31, and each null contributes 0. With setId 1, all four
        // values null and isCompleted false, this gives 31 to the fifth power, 28629151, plus
        // Boolean.hashCode(false) 1237, for 28630388.
        int setIdHash = Long.hashCode(this.setId) * 31;
        Integer reps = this.reps;
        int repsHash = (setIdHash + (reps == null ? 0 : reps.hashCode())) * 31;
        Double weight = this.weight;
        int weightHash = (repsHash + (weight == null ? 0 : weight.hashCode())) * 31;
        Long duration = this.durationSeconds;
        int durationHash = (weightHash + (duration == null ? 0 : duration.hashCode())) * 31;
        Double distance = this.distance;
        int distanceHash = (durationHash + (distance != null ? distance.hashCode() : 0)) * 31;
        return Boolean.hashCode(this.isCompleted) + distanceHash;
    }

    @Override
    public final String toString() {
        long setId = this.setId;
        Integer reps = this.reps;
        Double weight = this.weight;
        Long duration = this.durationSeconds;
        Double distance = this.distance;
        boolean completed = this.isCompleted;
        StringBuilder sb = new StringBuilder("CompletedSetEdit(setId=");
        sb.append(setId);
        sb.append(", reps=");
        sb.append(reps);
        sb.append(", weight=");
        sb.append(weight);
        sb.append(", durationSeconds=");
        sb.append(duration);
        sb.append(", distance=");
        sb.append(distance);
        sb.append(", isCompleted=");
        sb.append(completed);
        sb.append(")");
        return sb.toString();
    }
}
