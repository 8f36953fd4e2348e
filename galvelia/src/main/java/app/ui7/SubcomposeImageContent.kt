/*
 * A content callback for a subcomposed async image that emits one reusable layout node with a box
 * measure policy aligned by contentAlignment, with a MapKitState.Placeholder inside it. Emission
 * follows the node order the composer needs: start a reusable node, create or reuse it, apply the
 * setters, compose the child, then end. The scope and state are cast but not read further.
 */
package app.ui7

import app.compose.modifier.Alignment
import app.compose.modifier.BoxLayout
import app.compose.modifier.ModifierCompanion
import app.compose.modifier.ModifierMaterializer
import app.compose.node.KeyHashUpdater
import app.compose.runtime.ComposeUpdater
import app.compose.runtime.UiComposer
import app.image.AsyncImageState
import app.image.SubcomposeAsyncImageScope
import app.layout.ComposeNode
import app.maps.MapKitState
import app.util.func.QuadCallback

object SubcomposeImageContent : QuadCallback {

    override fun invoke(scope: Any?, state: Any?, composer: Any?, changed: Any?) {
        val imageScope = scope as SubcomposeAsyncImageScope
        val imageState = state as AsyncImageState
        val uiComposer = composer as UiComposer
        val flags = (changed as Number).toInt()
        // Renders unless changed and 0x81 equals 128 and the composer may skip; changed 130 can
        // skip, while 129 always renders.
        if (flags and 0x81 != 128 || !uiComposer.isSkipping()) {
            // Emits a box layout node that holds the placeholder
            val alignment = Alignment.contentAlignment
            val modifier = ModifierCompanion.instance
            val measurePolicy = BoxLayout.measurePolicy(alignment, false)
            val keyHash = uiComposer.compoundKeyHash
            val locals = uiComposer.currentLocals()
            val materialized = ModifierMaterializer.materialize(uiComposer, modifier)
            val factory = ComposeNode.factory
            uiComposer.startReusableNode()
            if (uiComposer.inserting) {
                // Inserting means no node exists here yet, so one is built from the factory;
                // otherwise the existing node is reused.
                uiComposer.createNode(factory)
            } else {
                uiComposer.useNode()
            }
            ComposeUpdater.set(uiComposer, ComposeNode.setMeasurePolicy, measurePolicy)
            ComposeUpdater.set(uiComposer, ComposeNode.setLocals, locals)
            val setKeyHash = ComposeNode.setKeyHash
            // The key hash is written on insertion or when the remembered value differs, so
            // unchanged recompositions skip the update.
            if (uiComposer.inserting || uiComposer.rememberedValue() != keyHash) {
                KeyHashUpdater.update(keyHash, uiComposer, keyHash, setKeyHash)
            }
            ComposeUpdater.set(uiComposer, ComposeNode.setModifier, materialized)
            MapKitState.Placeholder(null, 0L, uiComposer, 0, 3)
            // Closes the node opened by startReusableNode, after its child has been emitted.
            uiComposer.end(true)
        } else {
            uiComposer.skipToGroupEnd()
        }
    }

}
