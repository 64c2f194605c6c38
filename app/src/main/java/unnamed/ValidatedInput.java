package unnamed;

/** A set edit's parsed values (null for an empty field), or the first error. */
public final class ValidatedInput {
    public final Integer reps;
    public final Double weight;
    public final Long durationSeconds;
    public final Double distance;
    public final String error;

    /** mask is the data-class defaults mask; the values are taken as given. */
    public ValidatedInput(Integer reps, Double weight, Long durationSeconds, Double distance, String error, int mask) {
        this.reps = reps;
        this.weight = weight;
        this.durationSeconds = durationSeconds;
        this.distance = distance;
        this.error = error;
    }
}
