package promolist

import androidx.compose.runtime.Composer
import app.init.ComposeUtils
import app.promotion.Promotion
import colors.ColorDefaults
import colors.ColorSet
import colors.Palette
import kotlin.jvm.internal.Lambda

/**
 * A promotion's card in a lazy list over [captured] (an ArrayList of promotions); a tap hands it to
 * [extra]. Kind 0 of R8's merged lambda group promolist.ComposeLambda, moved out of it (that group
 * also holds Compose UI's autofill bounds callback).
 */
class PromoCardLambda(
    val captured: Any?,
    val extra: Any?,
) : Lambda<Any?>(4), Function4<Any?, Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        return run {
            val scope = p1
            val index = (p2 as Number).toInt()
            val composer = p3 as Composer
            var dirty = (p4 as Number).toInt()
            // If the caller gave no verdict for scope (both 0x6 bits clear), ask the composer: 0x4
            // means changed, 0x2 means unchanged.
            if (dirty and 0x6 == 0) {
                dirty = dirty or if (composer.changed(scope)) 0x4 else 0x2
            }
            // The same check for index, in bits 0x30: 0x20 means changed, 0x10 means unchanged.
            if (dirty and 0x30 == 0) {
                dirty = dirty or if (composer.changed(index)) 0x20 else 0x10
            }
            // The body is skipped only when dirty & 0x93 equals 0x92. For example, dirty 0x92
            // skips, while 0x94 (scope changed) gives 0x90 and runs.
            if (composer.shouldExecute((dirty and 0x93) != 0x92, dirty and 1)) {
                // Index must lie within the captured list, or this throws.
                val promo = (captured as ArrayList<Promotion>)[index]
                composer.startReplaceableGroup(24203627)
                val palette = composer.consume(ColorDefaults.lightLocal) as ColorSet
                val color = palette.pick(Palette.shades5.main, Palette.shades4.light)
                ComposeUtils.renderPromoCard(
                    promo,
                    extra as (Promotion) -> Unit,
                    color,
                    null,
                    true,
                    0L,
                    0f,
                    composer,
                    0x6000,
                    0x68,
                )
                composer.endReplaceableGroup()
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
    }
}
