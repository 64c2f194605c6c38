/*
 * Immutable value record for one exercise's result within a workout run, with field-by-field
 * equality, hashing and a text form. The full constructor rejects null snapshot strings before
 * assigning anything. The shorter constructor delegates to it, so both go through the same checks.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * One exercise's result within a workout run. Name and tracking mode are snapshot strings that
 * must not be null. exerciseId and notes may be null.
 */
public final class ExerciseResultEntity {

    public final Long exerciseId;

    public final String exerciseNameSnapshot;

    public final String notes;

    public final int sortOrder;

    public final long workoutRunId;

    /**
     * Set to 0 by the shorter constructor, and equals compares it, so an object built that way
     * never equals one with a nonzero id even when every other field matches.
     */
    public final long id;

    public final String trackingModeSnapshot;

    public ExerciseResultEntity(long id, long workoutRunId, Long exerciseId, String exerciseNameSnapshot, String trackingModeSnapshot, int sortOrder, String notes) {
        // getClass() throws NullPointerException when either snapshot string is null.
        exerciseNameSnapshot.getClass();
        // Both checks run before any field is assigned, so a null snapshot makes the constructor
        // throw without returning an object.
        trackingModeSnapshot.getClass();
        this.id = id;
        this.workoutRunId = workoutRunId;
        this.exerciseId = exerciseId;
        this.exerciseNameSnapshot = exerciseNameSnapshot;
        this.trackingModeSnapshot = trackingModeSnapshot;
        this.sortOrder = sortOrder;
        this.notes = notes;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // instanceof is false for null and for any other class, and the class is final, so no
        // subclass can make this comparison one-sided.
        if (!(other instanceof ExerciseResultEntity)) {
            return false;
        }
        ExerciseResultEntity exerciseResultEntity = (ExerciseResultEntity) other;
        // The primitive fields are compared with != and the object fields with
        // Intrinsics.areEqual, which treats two nulls as equal. The first mismatch ends the check.
        if (this.id != exerciseResultEntity.id || this.workoutRunId != exerciseResultEntity.workoutRunId || !Intrinsics.areEqual(this.exerciseId, exerciseResultEntity.exerciseId) || !Intrinsics.areEqual(this.exerciseNameSnapshot, exerciseResultEntity.exerciseNameSnapshot) || !Intrinsics.areEqual(this.trackingModeSnapshot, exerciseResultEntity.trackingModeSnapshot) || this.sortOrder != exerciseResultEntity.sortOrder || !Intrinsics.areEqual(this.notes, exerciseResultEntity.notes)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines all seven fields with multiplier 31, and a null exerciseId or notes counts as
        // 0. Equal objects therefore always hash equally.
        int hash = ObjectHelpers.hashLong(Long.hashCode(this.id) * 31, 31, this.workoutRunId);
        Long exerciseId = this.exerciseId;
        int hashWithNames = ObjectHelpers.hashString(ObjectHelpers.hashString((hash + (exerciseId == null ? 0 : exerciseId.hashCode())) * 31, 31, this.exerciseNameSnapshot), 31, this.trackingModeSnapshot);
        int hashWithOrder = ObjectHelpers.hashInt(this.sortOrder, hashWithNames, 31);
        String notes = this.notes;
        return hashWithOrder + (notes != null ? notes.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // String concatenation prints a null exerciseId or notes as "null".
        return "ExerciseResultEntity(id=" + this.id + ", workoutRunId=" + this.workoutRunId + ", exerciseId=" + this.exerciseId + ", exerciseNameSnapshot=" + this.exerciseNameSnapshot + ", trackingModeSnapshot=" + this.trackingModeSnapshot + ", sortOrder=" + this.sortOrder + ", notes=" + this.notes + ')';
    }

    /**
     * Uses id 0 and null notes.
     */
    public ExerciseResultEntity(long workoutRunId, Long exerciseId, String exerciseNameSnapshot, String trackingModeSnapshot, int sortOrder) {
        // Delegating keeps the snapshot null checks in one place.
        this(0L, workoutRunId, exerciseId, exerciseNameSnapshot, trackingModeSnapshot, sortOrder, null);
    }
}
