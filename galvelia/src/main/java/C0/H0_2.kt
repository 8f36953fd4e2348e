package C0

import androidx.compose.ui.platform.LocalDensity

/** Facade for the minified CompositionLocalsKt (androidx.compose.ui.platform): h = LocalDensity. */
object H0_2 {
    @JvmField val h = LocalDensity
}
