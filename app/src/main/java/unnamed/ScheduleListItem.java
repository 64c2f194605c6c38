/*
 * Immutable value that pairs a schedule with its exercise count, whether a workout is active, the
 * active run's id and a last-completed label. Equality, hashing and the string form all cover the
 * same five fields. Comparison of the object fields goes through Intrinsics.areEqual, which treats
 * two nulls as equal.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ScheduleListItem {
    public final Schedule schedule;
    public final int exerciseCount;
    public final boolean isActiveWorkout;
    public final Long activeWorkoutRunId;
    public final String lastCompletedLabel;

    public ScheduleListItem(Schedule schedule, int exerciseCount, boolean isActiveWorkout, Long activeWorkoutRunId,
            String lastCompletedLabel) {
        this.schedule = schedule;
        this.exerciseCount = exerciseCount;
        this.isActiveWorkout = isActiveWorkout;
        this.activeWorkoutRunId = activeWorkoutRunId;
        this.lastCompletedLabel = lastCompletedLabel;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScheduleListItem)) {
            return false;
        }
        ScheduleListItem other = (ScheduleListItem) obj;
        // Any single differing field makes the items unequal; the schedule is compared by equals,
        // the count and flag by value.
        if (!Intrinsics.areEqual(this.schedule, other.schedule) || this.exerciseCount != other.exerciseCount
                || this.isActiveWorkout != other.isActiveWorkout
                || !Intrinsics.areEqual(this.activeWorkoutRunId, other.activeWorkoutRunId)
                || !Intrinsics.areEqual(this.lastCompletedLabel, other.lastCompletedLabel)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each field's hash is folded in by multiplying the running total by 31 before adding the
        // next field, starting from the schedule's hash times 31.
        int result = ObjectHelpers.hashBoolean(ObjectHelpers.hashInt(this.exerciseCount, this.schedule.hashCode() * 31, 31), 31, this.isActiveWorkout);
        Long runId = this.activeWorkoutRunId;
        int i = 0;
        // A null run id adds 0; the sum is multiplied by 31 once more so the label can be added
        // last.
        int hashCode = (result + (runId == null ? 0 : runId.hashCode())) * 31;
        String label = this.lastCompletedLabel;
        // A null label keeps i at 0, so items differing only by a null versus absent label hash
        // alike.
        if (label != null) {
            i = label.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ScheduleListItem(schedule=");
        sb.append(this.schedule);
        sb.append(", exerciseCount=");
        sb.append(this.exerciseCount);
        sb.append(", isActiveWorkout=");
        sb.append(this.isActiveWorkout);
        sb.append(", activeWorkoutRunId=");
        sb.append(this.activeWorkoutRunId);
        sb.append(", lastCompletedLabel=");
        sb.append(this.lastCompletedLabel);
        sb.append(')');
        return sb.toString();
    }
}
