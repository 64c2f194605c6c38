package unnamed;

/** Adds a set to an exercise of the running workout: (exercise result id, reps, weight, duration seconds, distance). */
public interface EntryWriter {
    Object invoke(long exerciseResultId, Integer reps, Double weight, Long durationSeconds, Double distance);

    /** invoke under the name the timed form calls it by. */
    default Object write(Long exerciseResultId, Integer reps, Double weight, Long durationSeconds, Double distance) {
        return invoke(exerciseResultId, reps, weight, durationSeconds, distance);
    }
}
