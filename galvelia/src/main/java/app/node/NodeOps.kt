package app.node

import app.layout.ComposeUiNode

/** The layout node's constructor and property setters (app.layout.ComposeUiNode) under the names CartSummaryContent reads. */
object NodeOps {
    val nodeFactory = ComposeUiNode.factory
    val setMeasurePolicy = ComposeUiNode.setMeasurePolicy
    val setLocalMap = ComposeUiNode.setLocalMap
    val setKeyHash = ComposeUiNode.setCompositeKeyHash
    val setModifier = ComposeUiNode.setModifier
}
