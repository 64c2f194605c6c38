/*
 * Passes its stored index and the block's current state to source.load.
 */
package unnamed

class IndexLoader(
    private val source: ValueSource,
    private val index: Int,
    private val block: ActionBlock,
) {
    suspend fun load() {
        source.load(index, block.state)
    }
}
