package unnamed;

/** The set-adding function under the name the timed form calls it by. */
public interface EntryWriter extends FiveArgFunction {
    default Object write(Long exerciseResultId, Integer reps, Double weight, Long durationSeconds, Double distance) {
        return invoke(exerciseResultId, reps, weight, durationSeconds, distance);
    }
}
