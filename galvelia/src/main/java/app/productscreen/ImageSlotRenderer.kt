/*
 * Supplies Function4 content for an image slot; invoke takes a SubcomposeAsyncImageScope, the
 * painter state, a Composer and an Int of change flags, in that order. The scope and painter state
 * are cast but never read, so the output does not change with loading progress. Each branch either
 * skips or does the following: it opens a reusable layout node, sets it up, emits
 * app.maps.MapKitState.Placeholder inside it and closes it. The companion exposes one shared
 * instance per kind.
 */
package app.productscreen

import androidx.compose.ui.Modifier

// Image slot content: a box centering a loader. All kinds render the same content.
class ImageSlotRenderer(
    val kind: Int,
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    /**
     * The casts throw ClassCastException if the arguments arrive in another order or type; every
     * branch returns Unit.
     */
    override fun invoke(
        param0: Any?,
        param1: Any?,
        param2: Any?,
        param3: Any?,
    ): Any? {
        return when (kind) {
            0 -> {
                val scope = param0 as coil3.compose.SubcomposeAsyncImageScope
                val painterState = param1 as coil3.compose.AsyncImagePainter.State
                val composer = param2 as androidx.compose.runtime.Composer
                val bits = (param3 as Number).toInt()
                // A skip needs bit 0x80 set and bit 0x01 clear: bits = 128 masks to 128 and skips
                // while the composer is skipping, whereas 129 masks to 129 and the content is
                // emitted.
                if ((bits and 0x81) == 128 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val alignment = d0.c_2.e
                    val modifier = Modifier
                    val measurePolicy = y.r_2.d(alignment, false)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = d0.a_2.d(composer, modifier)
                    val factory = B0.j_2.b
                    // startReusableNode pairs with endNode below; a node is created only while the
                    // composer is inserting, and on recomposition useNode moves to the node
                    // emitted before.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    R.b_2.z(composer, B0.j_2.f, measurePolicy)
                    R.b_2.z(composer, B0.j_2.e, localMap)
                    val setKeyHash = B0.j_2.g
                    // On first insertion this step runs unconditionally; later it runs only when
                    // the remembered value no longer equals compoundKeyHash.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        m3.a_2.t(keyHash, composer, keyHash, setKeyHash)
                    }
                    R.b_2.z(composer, B0.j_2.d, materialized)
                    // Emitted between the node's start and end, so the placeholder becomes this
                    // node's child; the same arguments are passed in all three kinds.
                    app.maps.MapKitState.Placeholder(null, 0L, composer, 0, 3)
                    // Must come after the placeholder; ending the node earlier would emit the
                    // placeholder outside it and leave the composer's node nesting unbalanced.
                    composer.endNode()
                }
                Unit
            }
            // Identical to kind 0, including the skip mask and the placeholder call.
            1 -> {
                val scope = param0 as coil3.compose.SubcomposeAsyncImageScope
                val painterState = param1 as coil3.compose.AsyncImagePainter.State
                val composer = param2 as androidx.compose.runtime.Composer
                val bits = (param3 as Number).toInt()
                if ((bits and 0x81) == 128 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val alignment = d0.c_2.e
                    val modifier = Modifier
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
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        m3.a_2.t(keyHash, composer, keyHash, setKeyHash)
                    }
                    R.b_2.z(composer, B0.j_2.d, materialized)
                    app.maps.MapKitState.Placeholder(null, 0L, composer, 0, 3)
                    composer.endNode()
                }
                Unit
            }
            else -> {
                // Any kind other than 0 or 1 lands here, so THIRD_SLOT and any other value behave
                // like the first two.
                val scope = param0 as coil3.compose.SubcomposeAsyncImageScope
                val painterState = param1 as coil3.compose.AsyncImagePainter.State
                val composer = param2 as androidx.compose.runtime.Composer
                val bits = (param3 as Number).toInt()
                if ((bits and 0x81) == 128 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val alignment = d0.c_2.e
                    val modifier = Modifier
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
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        m3.a_2.t(keyHash, composer, keyHash, setKeyHash)
                    }
                    R.b_2.z(composer, B0.j_2.d, materialized)
                    app.maps.MapKitState.Placeholder(null, 0L, composer, 0, 3)
                    composer.endNode()
                }
                Unit
            }
        }
    }

    /**
     * invoke reads nothing but its arguments and kind, so one instance per kind can be shared by
     * every call site.
     */
    companion object {
        @JvmField
        val FIRST_SLOT: ImageSlotRenderer = ImageSlotRenderer(0)

        @JvmField
        val SECOND_SLOT: ImageSlotRenderer = ImageSlotRenderer(1)

        @JvmField
        val THIRD_SLOT: ImageSlotRenderer = ImageSlotRenderer(2)
    }
}
