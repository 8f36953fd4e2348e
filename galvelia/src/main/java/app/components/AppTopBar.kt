package app.components

import androidx.compose.runtime.Composable

/** The kit's toolbar sizes (Le.p0_2) under the name the screens import. */
typealias TopBarSize = Le.p0_2

/** The UI kit's toolbar (t0.c_2.a) under the name the screens import. */
@Composable
fun AppTopBar(size: TopBarSize, onBack: () -> Any?, title: String, subtitle: String = "") =
    t0.c_2.a(size, onBack, title, subtitle)
