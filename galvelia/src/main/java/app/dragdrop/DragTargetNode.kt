/*
 * A node in a drag-target tree that passes each drag callback down to one child at a time.
 * firstChild is the child currently under the drag position, kept up to date by dispatchDragMoved,
 * and lastChild is the fallback. Enter and start prefer lastChild, drop prefers firstChild, and a
 * call made on the root recurses down that chain until it reaches a node with neither.
 * dispatchDragMoved compares the old and new current child to pair enter and exit calls, and
 * dispatchDragExited and onDetach reset the current child.
 */
package app.dragdrop

import app.compose.modifier.BaseKeyListener
import app.events.DragEventLambda
import app.layout.DragTargetModifier
import app.layout.LayoutListener
import app.layout.NodeTraversal
import app.traversal.TraversalLambda
import app.ui.util.AppHelpers
import app.ui.util.PositionHelpers
import functions.BiCallback
import functions.Callback
import kotlin.jvm.internal.Ref.ObjectRef

class DragTargetNode : BaseKeyListener(),
    DragTargetModifier, LayoutListener
{

    // Holds the child found under the drag position by dispatchDragMoved; lastChild serves as
    // the fallback.
    var firstChild: DragTargetNode? = null

    var lastChild: DragTargetNode? = null

    val callback: Callback<Any?>? = null

    var handler: BiCallback? = null

    // Set by onDraw to the id it receives.
    var pointerId: Long = 0L

    fun dispatchDropToChildren(event: DragEventLambda): Boolean {
        val q = firstChild
        return if (q == null) {
            val r = lastChild
            // With neither child set, the result is false.
            r?.dispatchDropToChildren(event) ?: false
        } else {
            q.dispatchDropToChildren(event)
        }
    }

    override fun onDetach() {
        lastChild = null
        firstChild = null
    }

    fun dispatchDragEntered(event: DragEventLambda) {
        val r = lastChild
        if (r == null) {
            firstChild?.dispatchDragEntered(event)
        } else {
            r.dispatchDragEntered(event)
        }
    }

    fun dispatchDragExited(event: DragEventLambda) {
        val r = lastChild
        if (r != null) {
            r.dispatchDragExited(event)
        }
        val q = firstChild
        if (q != null) {
            q.dispatchDragExited(event)
        }
        // Cleared so that the child found by the next move is entered again.
        firstChild = null
    }

    fun dispatchDragMoved(event: DragEventLambda) {
        var target: DragTargetNode? = null
        val q = firstChild
        // Keep the current child while it still contains the drag position
        if (q != null) {
            target = q
            // The current child is dropped once the packed drag position falls outside it.
            if (!AppHelpers.contains(target, PositionHelpers.packDragPosition(event))) {
                target = null
            }
        }
        if (target == null) {
            // Only an attached node searches its subtree, and the traversal writes its hit into
            // found.
            target = if (node.isAttached) {
                val found = ObjectRef<Any?>()
                val traversalLambda = TraversalLambda(found, this, event, 17)
                NodeTraversal.traverse(this, traversalLambda)
                found.element as DragTargetNode?
            } else {
                null
            }
        }
        // A target appeared where there was none: it is entered and moved over, and lastChild is
        // exited.
        if (target != null && q == null) {
            target.dispatchDragEntered(event)
            target.dispatchDragMoved(event)
            lastChild?.dispatchDragExited(event)
        } else if (target == null && q != null) {
            lastChild?.run {
                dispatchDragEntered(event)
                dispatchDragMoved(event)
            }
            q.dispatchDragExited(event)
        } else if (target != q) {
            if (target != null) {
                target.dispatchDragEntered(event)
                target.dispatchDragMoved(event)
            }
            q?.dispatchDragExited(event)
        } else if (target != null) {
            target.dispatchDragMoved(event)
        } else {
            lastChild?.dispatchDragMoved(event)
        }
        // Stored so the next call compares against it; for example, a second move still inside A
        // only sends A a move.
        firstChild = target
    }

    fun dispatchDragStarted(event: DragEventLambda) {
        val r = lastChild
        if (r == null) {
            firstChild?.dispatchDragStarted(event)
        } else {
            r.dispatchDragStarted(event)
        }
    }

    override fun getKey() = ItemClickAction.key

    override fun onDraw(id: Long) {
        pointerId = id
    }
}
