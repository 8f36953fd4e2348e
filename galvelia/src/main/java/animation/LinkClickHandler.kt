package animation

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import app.actions.ActionItem

/**
 * A tap on a text with links: [first] holds the text's layout (a MutableState), [second] is the
 * text (an AnnotatedString whose links carry "CLICK" annotations naming their action's tag), [third]
 * the actions (ActionItem); the tap's position (the argument) finds the link and runs its action.
 * Kind 4 of R8's merged lambda group animation.ComposeLambda, moved out of it.
 */
class LinkClickHandler(val first: Any?, val second: Any?, val third: Any?) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        val third = this.third
        val second = this.second
        val first = this.first
        run {
                val position = p1 as Offset
                val layout = (first as MutableState<*>).value as TextLayoutResult?
                if (layout != null) {
                    val packed = position
                    // The tap position becomes a text offset. Only "CLICK" annotations covering
                    // exactly that offset are looked up, and the first one wins.
                    val index = layout.multiParagraph.getOffsetForPosition(packed)
                    val range = (second as AnnotatedString).getStringAnnotations("CLICK", index, index).firstOrNull()
                    if (range != null) {
                        var found: Any? = null
                        // The first action whose tag equals the annotation's value is used. With
                        // no layout, no annotation, no match or no onClick, the tap does nothing.
                        for (candidate in third as List<*>) {
                            if ((candidate as ActionItem).tag == range.item) {
                                found = candidate
                                break
                            }
                        }
                        val action = found as ActionItem?
                        if (action != null) {
                            val onClick = action.onClick
                            if (onClick != null) {
                                onClick.invoke()
                                return Unit
                            }
                        }
                        return Unit
                    }
                }
                return Unit
        }
    }
}
