/*
 * Enumerates three length modes, with ordinals 0 to 2 in declared order.
 */
package unnamed;

public enum LengthMode {
    Short,
    Long,
    Indefinite
}
