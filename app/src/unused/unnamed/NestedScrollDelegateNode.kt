/*
 * A Compose modifier node that acts as a NestedScrollConnection by combining its own
 * parentConnection with the nearest ancestor node of exactly this class. Pre-scroll and pre-fling
 * ask the ancestor first and give what is left to parentConnection, while post-scroll and
 * post-fling run in the reverse order. onAttach points the dispatcher at this node and its scopes.
 * onDetach stores the nearest ancestor so that post-fling can still reach it while the node is
 * detached. findAncestorNode walks the modifier chains of the layout tree by hand to find that
 * ancestor.
 */
package unnamed

import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollDispatcher
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.TraversableNode
import androidx.compose.ui.node.pop
import androidx.compose.ui.node.requireLayoutNode
import androidx.compose.ui.node.traverseAncestors
import androidx.compose.ui.unit.Velocity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

// Kind-set bit of nodes that take part in traversal.
private const val TRAVERSAL_MASK = 0x40000

class NestedScrollDelegateNode(
    var parentConnection: NestedScrollConnection,
    dispatcher: NestedScrollDispatcher?
) : Modifier.Node(), TraversableNode, NestedScrollConnection {
    /**
     * When no dispatcher is passed in, the node creates and owns its own.
     */
    var dispatcher = dispatcher ?: NestedScrollDispatcher()
    var ancestorNode: NestedScrollDelegateNode? = null

    override val traverseKey: String = "androidx.compose.ui.input.nestedscroll.NestedScrollNode"

    override fun onAttach() {
        dispatcher.also {
            it.nestedScrollNode = this
            it.lastKnownParentNode = null
            ancestorNode = null

            // This lambda is evaluated only when it is called, so the ancestor lookup inside
            // nestedCoroutineScope runs against the tree as it is at that moment.
            it.calculateNestedScrollScope = { nestedCoroutineScope }
            it.scope = coroutineScope
        }
    }

    override fun onDetach() {
        // Remember the ancestor found at detach time; post-fling still uses it while detached.
        var parent: NestedScrollDelegateNode? = null
        // Returning false stops the walk at the first matching ancestor, so parent ends up as the
        // nearest one, or null if there is none.
        traverseAncestors {
            parent = it
            false
        }
        ancestorNode = parent

        dispatcher.lastKnownParentNode = ancestorNode
        // The dispatcher is cleared only while it still points at this node, so a link set by
        // another node is left alone.
        if (dispatcher.nestedScrollNode === this) {
            dispatcher.nestedScrollNode = null
        }
    }

    override fun onPreScroll(
        available: Offset,
        source: NestedScrollSource
    ): Offset {
        // A detached node consults only parentConnection here.
        val ancestor = if (isAttached) findAncestorNode() else null
        val ancestorConsumed = ancestor?.onPreScroll(available, source) ?: Offset.Zero
        // For example, if available is (0,10) and the ancestor consumes (0,4), parentConnection
        // gets (0,6). If it consumes all of that, (0,10) is returned.
        val finalAvailable = (available - ancestorConsumed)
        val selfConsumed =
            parentConnection.onPreScroll(finalAvailable, source)
        return ancestorConsumed + selfConsumed
    }

    override fun onPostScroll(
        consumed: Offset,
        available: Offset,
        source: NestedScrollSource
    ): Offset {
        val selfConsumed =
            parentConnection.onPostScroll(consumed, available, source)
        // For example, with consumed (0,2) and available (0,8), if this node takes (0,3), the
        // ancestor then sees consumed (0,5) and available (0,5).
        val finalAvailable =
            available - selfConsumed

        val ancestor = if (isAttached) findAncestorNode() else null
        val ancestorConsumed =
            ancestor?.onPostScroll(
                consumed + selfConsumed, finalAvailable, source
            ) ?: Offset.Zero

        return selfConsumed + ancestorConsumed
    }

    override suspend fun onPreFling(available: Velocity): Velocity {
        val ancestor = if (isAttached) findAncestorNode() else null
        val ancestorConsumed = ancestor?.onPreFling(available) ?: Velocity.Zero
        val finalAvailable = (available - ancestorConsumed)
        val selfConsumed = parentConnection.onPreFling(finalAvailable)
        return ancestorConsumed + selfConsumed
    }

    override suspend fun onPostFling(
        consumed: Velocity,
        available: Velocity
    ): Velocity {
        val selfConsumed = parentConnection.onPostFling(consumed, available)
        val finalAvailable = (available - selfConsumed)
        // Unlike the other three callbacks, a detached node still forwards to the ancestor it
        // stored in onDetach.
        val ancestor = if (isAttached) findAncestorNode() else ancestorNode
        val ancestorConsumed =
            ancestor?.onPostFling(consumed + selfConsumed, finalAvailable) ?: Velocity.Zero
        return selfConsumed + ancestorConsumed
    }

    val nestedCoroutineScope: CoroutineScope
        get() {
            // Because this call recurses, the scope comes from the outermost ancestor that yields
            // an active one. The error is raised only when that fails and this dispatcher has no
            // scope.
            val ancestorScope = findAncestorNode()?.nestedCoroutineScope
            if (ancestorScope != null && ancestorScope.isActive) {
                return ancestorScope
            }
            return dispatcher.scope
                ?: error("in order to access nested coroutine scope you need to attach dispatcher to the `Modifier.nestedScroll` first.")
        }

    // Nearest ancestor with the same traverse key and exactly this class.
    fun findAncestorNode(): NestedScrollDelegateNode? {
        if (!isAttached) return null
        check(node.isAttached) { "visitAncestors called on an unattached node" }
        // The search starts at the parent in this node's own chain, so the node never finds
        // itself.
        var current = node.parent
        var layout: LayoutNode? = requireLayoutNode()
        while (layout != null) {
            // Layout nodes whose chain has no node with the traversal bit are skipped as a whole.
            if (layout.nodes.head.aggregateChildKindSet and TRAVERSAL_MASK != 0) {
                while (current != null) {
                    if (current.kindSet and TRAVERSAL_MASK != 0) {
                        var candidate: Modifier.Node? = current
                        var stack: MutableVector<Modifier.Node>? = null
                        while (candidate != null) {
                            if (candidate is TraversableNode) {
                                // Both the key and the exact class must match, so a subclass of
                                // this node is never returned.
                                if (traverseKey == candidate.traverseKey &&
                                    NestedScrollDelegateNode::class.java == candidate.javaClass
                                ) {
                                    return candidate as NestedScrollDelegateNode
                                }
                            }
                            // If exactly one delegate has the traversal bit, the walk moves
                            // straight into it. If several do, the current candidate and those
                            // delegates go onto the stack to be visited later.
                            if (candidate.kindSet and TRAVERSAL_MASK != 0 && candidate is DelegatingNode) {
                                var count = 0
                                var delegate = candidate.delegate
                                while (delegate != null) {
                                    if (delegate.kindSet and TRAVERSAL_MASK != 0) {
                                        count++
                                        if (count == 1) {
                                            candidate = delegate
                                        } else {
                                            if (stack == null) {
                                                stack = MutableVector(arrayOfNulls(16), 0)
                                            }
                                            if (candidate != null) {
                                                stack.add(candidate)
                                                candidate = null
                                            }
                                            stack.add(delegate)
                                        }
                                    }
                                    delegate = delegate.child
                                }
                                if (count == 1) {
                                    continue
                                }
                            }
                            // The next candidate is taken from the stack; once the inner loop
                            // ends, the search moves to the next parent in the chain.
                            candidate = stack.pop()
                        }
                    }
                    current = current.parent
                }
            }
            // The search continues in the parent layout node, starting from the tail of its chain
            // and moving toward the head through the parent links.
            layout = layout.parent
            current = layout?.nodes?.tail
        }
        return null
    }
}
