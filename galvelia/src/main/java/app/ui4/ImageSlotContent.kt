package app.ui4

class ImageSlotContent(
    val kind: Int
) : kotlin.jvm.functions.Function4<Any?, Any?, Any?, Any?, Any?> {

    /**
     * Shared instances: invoke reads only kind, so one instance per kind is enough.
     */
    companion object {
        @JvmField val FIRST = ImageSlotContent(0)
        @JvmField val SECOND = ImageSlotContent(1)
    }

    // Both branches lay out a 30-wide centered box holding a progress indicator.
    override fun invoke(
        scope: Any?,
        state: Any?,
        composer: Any?,
        flags: Any?
    ): Any? = when (kind) {
        // This branch expects state to be coil3.compose.AsyncImagePainter.State; any other type throws ClassCastException.
        0 -> {
            val scope = scope as coil3.compose.SubcomposeAsyncImageScope
            val state = state as coil3.compose.AsyncImagePainter.State
            val composer = composer as androidx.compose.runtime.Composer
            val flags = flags as Number
            // 128 & 0x81 = 128, so flags of 128 run the body only when composer.skipping is false;
            // flags of 0 or 0x81 always run it.
            if ((flags.toInt() and 0x81) != 128 || !composer.skipping) {
                val boxModifier = androidx.compose.foundation.layout.c_2.k(d0.m_2.b, 30f)
                val green = d0.c_2.e
                val measurePolicy = y.r_2.d(green, false)
                val blue = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val modifier = d0.a_2.d(composer, boxModifier)
                val body = B0.j_2.b
                composer.startReusableNode()
                // composer.inserting picks between composer.createNode(body) and composer.useNode() before the slot
                // values below are written.
                if (composer.inserting) {
                    composer.createNode(body)
                } else {
                    composer.useNode()
                }
                R.b_2.z(composer, B0.j_2.f, measurePolicy)
                R.b_2.z(composer, B0.j_2.e, localMap)
                val key = B0.j_2.g
                // m3.a_2.t runs when composer.inserting is true or composer.rememberedValue() no longer equals blue.
                if (composer.inserting || composer.rememberedValue() != blue) {
                    m3.a_2.t(blue, composer, blue, key)
                }
                R.b_2.z(composer, B0.j_2.d, modifier)
                app.maps.MapKitState.Placeholder(null, 0L, composer, 0, 3)
                composer.endNode()
                Unit
            } else {
                composer.skipToGroupEnd()
                Unit
            }
        }
        else -> {
            // Every kind other than 0 lands here, so it behaves like SECOND; state must be P2.g.
            val scope = scope as coil3.compose.SubcomposeAsyncImageScope
            val state = state as coil3.compose.AsyncImagePainter.State
            val composer = composer as androidx.compose.runtime.Composer
            val flags = flags as Number
            // Same flag test as the first branch: with 128 the body is skipped only if
            // composer.skipping is true.
            if ((flags.toInt() and 0x81) != 128 || !composer.skipping) {
                val boxModifier = androidx.compose.foundation.layout.c_2.k(d0.m_2.b, 30f)
                val green = d0.c_2.e
                val measurePolicy = y.r_2.d(green, false)
                val blue = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val modifier = d0.a_2.d(composer, boxModifier)
                val body = B0.j_2.b
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(body)
                } else {
                    composer.useNode()
                }
                R.b_2.z(composer, B0.j_2.f, measurePolicy)
                R.b_2.z(composer, B0.j_2.e, localMap)
                val key = B0.j_2.g
                if (composer.inserting || composer.rememberedValue() != blue) {
                    m3.a_2.t(blue, composer, blue, key)
                }
                R.b_2.z(composer, B0.j_2.d, modifier)
                app.maps.MapKitState.Placeholder(null, 0L, composer, 0, 3)
                composer.endNode()
                Unit
            } else {
                composer.skipToGroupEnd()
                Unit
            }
        }
    }
}
