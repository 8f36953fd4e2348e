package app.root

import androidx.compose.runtime.Composer
import component.RenderableComponent as ComponentHost
import h3.a_2

internal object ChildSlotContent : (a_2<*, *>, Composer, Int) -> Unit {

    override fun invoke(child: a_2<*, *>, composer: Composer, changed: Int) {
        val instance = child.b
        // Movable group keyed by the child instance.
        composer.startMovableGroup(1925880435, instance)
        (instance as ComponentHost).Content(d0.m_2.b, composer, 6)
        composer.endReplaceGroup()
    }
}
