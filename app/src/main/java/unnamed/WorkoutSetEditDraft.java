/*
 * Text-form edit state for one set: a fixed identity (set id, exercise name, set number, mode)
 * plus four editable values kept as raw strings and a completed flag. copy builds a new draft that
 * keeps the identity and takes each editable value from either the old draft or the arguments.
 * toSetEdit parses the strings into a CompletedSetEdit, whose validate can then be run against
 * mode.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class WorkoutSetEditDraft {
    public final long setId;
    public final String exerciseName;
    public final int setNumber;
    public final ExerciseType mode;
    public final String reps;
    public final String weight;
    public final String duration;
    public final String distance;
    public final boolean isCompleted;

    public WorkoutSetEditDraft(long setId, String exerciseName, int setNumber, ExerciseType mode, String reps, String weight, String duration, String distance, boolean isCompleted) {
        // Throws NullPointerException for a null exerciseName. equals also calls equals on reps,
        // weight, duration and distance directly, so those are expected to be non-null.
        exerciseName.getClass();
        this.setId = setId;
        this.exerciseName = exerciseName;
        this.setNumber = setNumber;
        this.mode = mode;
        this.reps = reps;
        this.weight = weight;
        this.duration = duration;
        this.distance = distance;
        this.isCompleted = isCompleted;
    }

    // Bits of mask select which editable values are taken over from the given draft.
    public static WorkoutSetEditDraft copy(WorkoutSetEditDraft item, String reps, String weight, String duration, String distance, boolean isCompleted, int mask) {
        long setId = item.setId;
        String exerciseName = item.exerciseName;
        int setNumber = item.setNumber;
        ExerciseType mode = item.mode;
        // Bit 16 keeps the old reps, 32 the weight, 64 the duration, 128 the distance and 256 the
        // completed flag; lower bits have no effect. For example, mask 480 (32+64+128+256) keeps
        // everything except reps, which comes from the argument.
        String newReps = (mask & 16) != 0 ? item.reps : reps;
        String newWeight = (mask & 32) != 0 ? item.weight : weight;
        String newDuration = (mask & 64) != 0 ? item.duration : duration;
        String newDistance = (mask & 128) != 0 ? item.distance : distance;
        boolean newCompleted = (mask & 256) != 0 ? item.isCompleted : isCompleted;
        item.getClass();
        exerciseName.getClass();
        return new WorkoutSetEditDraft(setId, exerciseName, setNumber, mode, newReps, newWeight, newDuration, newDistance, newCompleted);
    }

    public final CompletedSetEdit toSetEdit() {
        // Each string goes through FieldParser.parse with its label and a field-specific parser.
        // The result is cast to Integer, Double, Long or Double, so each parser must yield that
        // type or null.
        return new CompletedSetEdit(this.setId, (Integer) FieldParser.parse(this.reps, "Reps", RepsParser.INSTANCE), (Double) FieldParser.parse(this.weight, "Weight", WeightParser.INSTANCE), (Long) FieldParser.parse(this.duration, "Duration", DurationParser.INSTANCE), (Double) FieldParser.parse(this.distance, "Distance", DistanceParser.INSTANCE), this.isCompleted);
    }

    @Override
    public final boolean equals(Object item) {
        if (this != item) {
            if (item instanceof WorkoutSetEditDraft) {
                WorkoutSetEditDraft other = (WorkoutSetEditDraft) item;
                // mode is compared by identity and exerciseName null-tolerantly, covering the same
                // nine fields that hashCode uses.
                if (this.setId == other.setId && Intrinsics.areEqual(this.exerciseName, other.exerciseName) && this.setNumber == other.setNumber && this.mode == other.mode && this.reps.equals(other.reps) && this.weight.equals(other.weight) && this.duration.equals(other.duration) && this.distance.equals(other.distance) && this.isCompleted == other.isCompleted) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Passes multiplier 31 to each ObjectHelpers call and folds the fields in the same order
        // as equals, ending with isCompleted.
        int nameHash = ObjectHelpers.hashString(Long.hashCode(this.setId) * 31, 31, this.exerciseName);
        int numberHash = ObjectHelpers.hashInt(this.setNumber, nameHash, 31);
        int fieldsHash = ObjectHelpers.hashString(ObjectHelpers.hashString(ObjectHelpers.hashString(ObjectHelpers.hashString((this.mode.hashCode() + numberHash) * 31, 31, this.reps), 31, this.weight), 31, this.duration), 31, this.distance);
        return Boolean.hashCode(this.isCompleted) + fieldsHash;
    }

    @Override
    public final String toString() {
        return "WorkoutSetEditDraft(setId=" + this.setId + ", exerciseName=" + this.exerciseName + ", setNumber=" + this.setNumber + ", mode=" + this.mode + ", reps=" + this.reps + ", weight=" + this.weight + ", duration=" + this.duration + ", distance=" + this.distance + ", isCompleted=" + this.isCompleted + ')';
    }
}
