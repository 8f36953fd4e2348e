package app.resources.address

import org.jetbrains.compose.resources.DrawableResource

/** The kit's drawables as the toolbar's back label reads them: actionIcon, the back arrow (ic_arrow_back). */
object EditAddressDrawables {
    val actionIcon: Lazy<DrawableResource> get() = I2.a_2.d
}
