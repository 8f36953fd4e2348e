package app.checkout

import app.resources.keys.ResourceDescriptorFactory
import org.jetbrains.compose.resources.DrawableResource

/**
 * The drawables the checkout's header and cards read (app.resources2 holds the kit's others): icon,
 * the info mark (ic_info); value, a row's trailing arrow (the kit's ic_arrow_right).
 */
object CheckoutDrawables {
    val icon: DrawableResource by lazy { ResourceDescriptorFactory(11).invoke() as DrawableResource }
    val value: DrawableResource get() = I2.a_2.d()
}
