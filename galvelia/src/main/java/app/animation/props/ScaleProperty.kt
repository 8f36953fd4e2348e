/*
 * Kotlin property reference to j0_2's "scale" property; get casts the receiver to j0_2 and returns
 * o().
 */
package app.animation.props

import kotlin.jvm.internal.PropertyReference1Impl
import r5.j0_2

internal object ScaleProperty : PropertyReference1Impl(j0_2::class.java, "scale", "getScale()Lio/github/alexzhirkevich/fentevia/internal/animation/AnimatedVector2;", 0) {
    override operator fun get(receiver: Any): Any? {
        return (receiver as j0_2).o()
    }
}
