/*
 * Declares four int-to-int mappings between indices and offsets, with no shared state.
 */
package unnamed;

public interface IndexTransform {
    int clampIndex(int i);

    int fromOffset(int i);

    int scaleIndex(int i);

    int toOffset(int i);
}
