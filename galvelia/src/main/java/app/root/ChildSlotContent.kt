package app.root

import R.p_2
import components.ComponentHost
import h3.a_2

internal object ChildSlotContent : (a_2<*, *>, p_2, Int) -> Unit {

    override fun invoke(child: a_2<*, *>, composer: p_2, changed: Int) {
        val instance = child.b
        // Movable group keyed by the child instance.
        composer.R(1925880435, instance)
        (instance as ComponentHost).Content(d0.m_2.b, composer, 6)
        composer.p(false)
    }
}
