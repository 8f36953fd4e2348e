/*
 * Draws a created child's instance through RenderableComponents.content, wrapped in a movable
 * group keyed by that instance.
 */
package app.root

import androidx.compose.runtime.Composer
import component.RenderableComponent as ComponentHost
import com.arkivanov.decompose.Child.Created as a_2

internal object ChildSlotContent : (a_2<*, *>, Composer, Int) -> Unit {

    override fun invoke(child: a_2<*, *>, composer: Composer, changed: Int) {
        val instance = child.instance
        // Movable group keyed by the child instance.
        composer.startMovableGroup(1925880435, instance)
        // Any instance that is not a RenderableComponent makes the cast throw ClassCastException.
        component.RenderableComponents.content(instance as ComponentHost, d0.m_2.b, composer, 6)
        composer.endReplaceGroup()
    }
}
