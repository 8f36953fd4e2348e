package app.layout

/** ComposeUiNode.Companion (androidx.compose.ui.node, through its facade B0.j_2): the layout node's constructor and its property setters. */
object ComposeUiNode {
    val factory = B0.j_2.b
    val setMeasurePolicy = B0.j_2.f
    val setLocalMap = B0.j_2.e
    val setCompositeKeyHash = B0.j_2.g
    val setModifier = B0.j_2.d
}
