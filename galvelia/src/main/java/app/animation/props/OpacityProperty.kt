/*
 * Kotlin property reference to j0_2's "opacity" property; get casts the receiver to j0_2 and
 * returns i().
 */
package app.animation.props

import kotlin.jvm.internal.PropertyReference1Impl
import r5.j0_2

internal object OpacityProperty : PropertyReference1Impl(
        j0_2::class.java, "opacity",
        "getOpacity()Lio/github/alexzhirkevich/fentevia/internal/animation/AnimatedNumber;", 0)
{
    override fun get(receiver: Any): Any? = (receiver as j0_2).i()
}
