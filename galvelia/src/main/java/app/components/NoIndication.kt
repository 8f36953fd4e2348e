/*
 * Gives clickable elements a press indication whose node is empty, so pressing shows no visual
 * feedback.
 */
package app.components

import androidx.compose.foundation.IndicationNodeFactory
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.DelegatableNode

/** An indication that draws nothing when pressed. */
object NoIndication : IndicationNodeFactory {
    override fun create(interactionSource: InteractionSource): DelegatableNode = object : Modifier.Node() {}

    /**
     * Identity equality and a constant hash make every use compare as the same factory.
     */
    override fun equals(other: Any?): Boolean = other === this

    override fun hashCode(): Int = -1
}
