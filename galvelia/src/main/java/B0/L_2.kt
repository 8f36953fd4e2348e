package B0

/** R8's name for the scope a drawWithContent block runs in (LayoutNodeDrawScope, a ContentDrawScope). */
typealias L_2 = androidx.compose.ui.graphics.drawscope.ContentDrawScope
