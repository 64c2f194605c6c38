/*
 * Holds an expanded flag and input state, extending TableInfoReader.
 */
package unnamed;

public final class WorkoutInputState extends TableInfoReader {
    public boolean expanded;
    public InputStateHolder inputState;
}
