/*
 * Three ways a swipe can end: toward the end, toward the start, or settled.
 */
package unnamed;

public enum SwipeOutcome {
    StartToEnd,
    EndToStart,
    Settled
}
