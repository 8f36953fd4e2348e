/*
 * Emits one layout node for the image's loading slot. Unless the call is skipped, it opens a
 * reusable node, creates it on first insertion or reuses it afterwards, writes the measure policy,
 * locals, key hash and modifier, places the placeholder inside, and then closes the node.
 */
package app.replacement

import app.maps.MapKitState

/**
 * Loading slot of the product image: a centred box holding the loading indicator.
 */
object ProductImageContent : (coil3.compose.SubcomposeAsyncImageScope, coil3.compose.AsyncImagePainter.State, androidx.compose.runtime.Composer, Int) -> Unit {
    override fun invoke(scope: coil3.compose.SubcomposeAsyncImageScope, state: coil3.compose.AsyncImagePainter.State, composer: androidx.compose.runtime.Composer, changed: Int) {
        // Skips the whole group when bit 7 of changed is set, bit 0 is clear and the composer
        // allows skipping.
        if ((changed and 0x81) == 128 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val alignment = d0.c_2.e
            val modifier = d0.m_2.b
            val measurePolicy = y.r_2.d(alignment, false)
            val keyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val materialized = d0.a_2.d(composer, modifier)
            val factory = B0.j_2.b
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            R.b_2.z(composer, B0.j_2.f, measurePolicy)
            R.b_2.z(composer, B0.j_2.e, localMap)
            val setKeyHash = B0.j_2.g
            // The key hash is written only on insertion or when the remembered value differs from
            // it.
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                m3.a_2.t(keyHash, composer, keyHash, setKeyHash)
            }
            R.b_2.z(composer, B0.j_2.d, materialized)
            MapKitState.Placeholder(null, 0L, composer, 0, 3)
            composer.endNode()
        }
    }
}
