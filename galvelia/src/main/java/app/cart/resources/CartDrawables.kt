package app.cart.resources

import app.resources.keys.ResourceDescriptorFactory
import org.jetbrains.compose.resources.DrawableResource

/** The checkout's drawables as its small composables read them: icon, the edit pen (ic_pen). */
object CartDrawables {
    val icon: DrawableResource by lazy { ResourceDescriptorFactory(12).invoke() as DrawableResource }
}
