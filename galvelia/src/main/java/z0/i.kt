package z0

import androidx.compose.ui.layout.ContentScale

/** Facade for the minified ContentScale.Companion (androidx.compose.ui.layout): c = Crop. */
object i {
    @JvmField
    val c: ContentScale = ContentScale.Crop
}
