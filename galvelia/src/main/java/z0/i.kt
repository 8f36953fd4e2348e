package z0

import androidx.compose.ui.layout.ContentScale

/** Facade for the minified ContentScale.Companion (androidx.compose.ui): c = FillHeight. */
object i {
    @JvmField
    val c: ContentScale = ContentScale.FillHeight
}
