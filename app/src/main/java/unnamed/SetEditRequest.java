/*
 * Immutable value holding one set's edit: the ids of the set and of its exercise result, the
 * tracking mode, and nullable reps, weight, duration, distance and notes. Equality, hashing and
 * toString cover all eight fields, so two requests with the same contents compare and hash equal.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SetEditRequest {
    public final Double distance;
    public final Long durationSeconds;
    public final long exerciseResultId;
    public final String notes;
    public final Integer reps;
    public final long setId;
    public final ExerciseType trackingMode;
    public final Double weight;

    public SetEditRequest(long setId, long exerciseResultId, ExerciseType trackingMode, Integer reps, Double weight, Long durationSeconds, Double distance, String notes) {
        this.setId = setId;
        this.exerciseResultId = exerciseResultId;
        this.trackingMode = trackingMode;
        this.reps = reps;
        this.weight = weight;
        this.durationSeconds = durationSeconds;
        this.distance = distance;
        this.notes = notes;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SetEditRequest)) {
            return false;
        }
        SetEditRequest setEditRequest = (SetEditRequest) other;
        // trackingMode is compared by identity, while the nullable fields go through
        // Intrinsics.areEqual, which treats two nulls as equal and uses Double.equals, so NaN
        // equals NaN but 0.0 and -0.0 differ.
        if (this.setId == setEditRequest.setId && this.exerciseResultId == setEditRequest.exerciseResultId && this.trackingMode == setEditRequest.trackingMode && Intrinsics.areEqual(this.reps, setEditRequest.reps) && Intrinsics.areEqual(this.weight, setEditRequest.weight) && Intrinsics.areEqual(this.durationSeconds, setEditRequest.durationSeconds) && Intrinsics.areEqual(this.distance, setEditRequest.distance) && Intrinsics.areEqual(this.notes, setEditRequest.notes)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds the fields with the usual 31 multiplier in constructor order; trackingMode is
        // dereferenced here, so it must be non-null for hashCode to work.
        int result = ((Long.hashCode(this.setId) * 31) + Long.hashCode(this.exerciseResultId)) * 31;
        int i = 0;
        int hashCode = (result + this.trackingMode.hashCode()) * 31;
        Integer num = this.reps;
        // Each null field adds 0 before the next multiply, so reps null and reps 0 give the same
        // hash here, yet equals still tells them apart.
        int result2 = (hashCode + (num == null ? 0 : num.hashCode())) * 31;
        Double d = this.weight;
        int result3 = (result2 + (d == null ? 0 : d.hashCode())) * 31;
        Long duration = this.durationSeconds;
        int result4 = (result3 + (duration == null ? 0 : duration.hashCode())) * 31;
        Double d2 = this.distance;
        int result5 = (result4 + (d2 == null ? 0 : d2.hashCode())) * 31;
        String str = this.notes;
        if (str != null) {
            i = str.hashCode();
        }
        return result5 + i;
    }

    @Override
    public String toString() {
        return "SetEditRequest(setId=" + this.setId + ", exerciseResultId=" + this.exerciseResultId + ", trackingMode=" + this.trackingMode + ", reps=" + this.reps + ", weight=" + this.weight + ", durationSeconds=" + this.durationSeconds + ", distance=" + this.distance + ", notes=" + this.notes + ")";
    }
}
