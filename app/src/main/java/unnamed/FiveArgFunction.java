package unnamed;

/** Adds a set to an exercise of the running workout: (exercise result id, reps, weight, duration seconds, distance). */
public interface FiveArgFunction {
    Object invoke(long exerciseResultId, Integer reps, Double weight, Long durationSeconds, Double distance);
}
