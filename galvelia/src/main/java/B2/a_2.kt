package B2

import app.resources.ResourceFactory
import org.jetbrains.compose.resources.DrawableResource

/** The profile's generated drawable accessors (Res.drawable, galvelia.components.profile); each comment names the field's key. */
object a_2 {
    /** support_img */
    val h: Lazy<DrawableResource> = lazy { ResourceFactory(18).invoke() as DrawableResource }
}
