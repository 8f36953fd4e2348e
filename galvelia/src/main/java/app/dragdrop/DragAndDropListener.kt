/*
 * Bridges Android drag events from a view to a tree of DragTargetNode objects under rootNode.
 * onDrag wraps each DragEvent in a DragEventLambda and branches on its action. Drag start and drag
 * end run a traversal from the root. Location, enter, exit and drop go to the root's matching
 * dispatch method, which recurses into the tree. After the start traversal, every node in
 * pendingTargets receives dispatchDragStarted, and drag end clears that list.
 */
package app.dragdrop

import android.view.DragEvent
import android.view.View
import androidx.compose.ui.draganddrop.`AndroidDragAndDropManager$modifier$1`
import app.dragend.DragEndLambda
import app.events.DragEventLambda
import app.layout.NodeTraversal
import app.layout.TraversalAction
import app.traversal.TraversalLambda
import app.util.collections.MutableObjectList
import app.util.collections.ObjectListIterator
import kotlin.jvm.internal.Ref.BooleanRef

class DragAndDropListener : View.OnDragListener, DragAndDropManager {

    val rootNode: DragTargetNode = DragTargetNode()

    val pendingTargets = MutableObjectList<DragTargetNode>(0)

    val modifierNode = `AndroidDragAndDropManager$modifier$1`(this)

    // Actions follow the DragEvent.ACTION_* codes
    override fun onDrag(view: View, event: DragEvent): Boolean {
        val dragEvent = DragEventLambda(2, event)
        var shouldConsumeEvent = false
        val root = rootNode
        val targets = pendingTargets
        if (1 == event.action) {
            val accepted = BooleanRef()
            val startLambda = TraversalLambda(dragEvent, root, accepted, 16)
            // The root is tested first, and its children are walked only if it asks to continue.
            if (startLambda.invoke(root) == TraversalAction.ContinueTraversal) {
                NodeTraversal.traverse(root, startLambda)
            }
            // Acceptance recorded by the start traversal becomes the return value; location,
            // enter, exit and end return false.
            shouldConsumeEvent = accepted.element
            val iterator = ObjectListIterator(targets)
            while (iterator.hasNext()) {
                (iterator.next() as DragTargetNode).dispatchDragStarted(dragEvent)
            }
        } else if (2 == event.action) {
            root.dispatchDragMoved(dragEvent)
        } else if (5 == event.action) {
            root.dispatchDragEntered(dragEvent)
        } else if (3 == event.action) {
            shouldConsumeEvent = root.dispatchDropToChildren(dragEvent)
        } else if (4 == event.action) {
            val endLambda = DragEndLambda(24, dragEvent)
            if (endLambda.invoke(root) == TraversalAction.ContinueTraversal) {
                NodeTraversal.traverse(root, endLambda)
            }
            // Cleared at drag end so the next drag starts with an empty list.
            targets.clear()
        } else if (6 == event.action) {
            root.dispatchDragExited(dragEvent)
        }
        return shouldConsumeEvent
    }

}
