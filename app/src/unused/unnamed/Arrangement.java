/*
 * Contract for placing children: fills outPositions from sizes within totalSize; weight defaults
 * to 0.
 */
package unnamed;

public interface Arrangement {
    void arrange(int totalSize, LayoutScope layoutScope, int[] sizes, int[] outPositions);

    default float getWeight() {
        return 0.0F;
    }
}
