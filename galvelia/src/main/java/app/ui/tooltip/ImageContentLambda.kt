/*
 * Slot content for SubcomposeAsyncImage, offered as IMAGE_CONTENT and IMAGE_CONTENT_ALT, whose
 * kind values 0 and 1 lead to identical steps. Each call either calls composer.N() alone, or
 * drives the composer through setup steps built from a measure policy, the composer's local map
 * and a materialized Modifier. It then calls MapKitState.render and finishes with
 * composer.p(true). The only state involved is the composer passed in, since an instance holds
 * nothing but kind.
 */
package app.ui.tooltip

import P2.SubcomposeAsyncImageScope
import R.Composer
import d0.Modifier
import app.maps.MapKitState
import util.ResourceReader

/**
 * Lambda class для слотов SubcomposeAsyncImage: индикатор в Box.
 */
class ImageContentLambda(val kind: Int) :
    (SubcomposeAsyncImageScope, P2.h_2, Composer, Int) -> Unit {

    override fun invoke(
        scope: SubcomposeAsyncImageScope,
        state: P2.h_2,
        composer: Composer,
        changed: Int
    ) {
        // Any kind other than 0 takes the else branch, whose steps match branch 0 line for line.
        when (this.kind) {
            0 -> {
                // The body runs when the 0x81 bits of changed are not exactly 0x80, or when
                // composer.x() is false. For example, changed 0x81 masks to 0x81 and runs the
                // body, while 0x80 masks to 0x80 and leaves the choice to composer.x().
                if ((changed and 0x81 != 0x80 || !composer.x())) {
                    val alignment = d0.c_2.e
                    val modifier = Modifier
                    val measurePolicy = y.r_2.d(alignment, false)
                    val keyHash = composer.P
                    val localMap = composer.m()
                    val materialized = d0.a_2.d(composer, modifier)
                    val factory = B0.j_2.b
                    composer.X()
                    // composer.O chooses between composer.l(factory) and composer.h0() before any
                    // B0.j_2 value is written.
                    if (composer.O) composer.l(factory) else composer.h0()
                    R.b_2.z(composer, B0.j_2.f, measurePolicy)
                    R.b_2.z(composer, B0.j_2.e, localMap)
                    val setKeyHash = B0.j_2.g
                    // setIfChanged runs only when composer.O is true or composer.H() differs from
                    // keyHash, which was read from composer.P before these steps began.
                    if (composer.O || composer.H() != keyHash) {
                        ResourceReader.setIfChanged(keyHash, composer, keyHash, setKeyHash)
                    }
                    R.b_2.z(composer, B0.j_2.d, materialized)
                    MapKitState.render(null, 0L, composer, 0, 3)
                    composer.p(true)
                } else {
                    composer.N()
                }
            }

            else -> {
                if ((changed and 0x81 != 0x80 || !composer.x())) {
                    val alignment = d0.c_2.e
                    val modifier = Modifier
                    val measurePolicy = y.r_2.d(alignment, false)
                    val keyHash = composer.P
                    val localMap = composer.m()
                    val materialized = d0.a_2.d(composer, modifier)
                    val factory = B0.j_2.b
                    composer.X()
                    if (composer.O) composer.l(factory) else composer.h0()
                    R.b_2.z(composer, B0.j_2.f, measurePolicy)
                    R.b_2.z(composer, B0.j_2.e, localMap)
                    val setKeyHash = B0.j_2.g
                    if (composer.O || composer.H() != keyHash) {
                        ResourceReader.setIfChanged(keyHash, composer, keyHash, setKeyHash)
                    }
                    R.b_2.z(composer, B0.j_2.d, materialized)
                    MapKitState.render(null, 0L, composer, 0, 3)
                    composer.p(true)
                } else {
                    composer.N()
                }
            }
        }
    }

    companion object {
        val IMAGE_CONTENT = ImageContentLambda(0)
        val IMAGE_CONTENT_ALT = ImageContentLambda(1)
    }
}
