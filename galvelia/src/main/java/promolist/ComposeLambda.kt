package promolist

import B0.J_2
import android.view.autofill.AutofillManager
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import app.nav.stack.SelectableItems
import app.promotion.Promotion
import app.selection.SelectableItem
import app.ui.util.ComposeUtils
import app.ui4.DelayedInvoke
import colors.ColorDefaults
import colors.Palette
import e0.b_2
import kotlin.jvm.internal.Lambda

// One lambda class serving three bodies, picked by kind.
@OptIn(InternalComposeApi::class)
class ComposeLambda(
    val kind: Int,
    val captured: Any?,
    val extra: Any?,
) : Lambda<Any?>(4), Function4<Any?, Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? = when (kind) {
        0 -> {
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
                val palette = composer.consume(ColorDefaults.LightColorSet)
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

        1 -> {
            val itemScope = p1
            val index = (p2 as Number).toInt()
            val composer = p3 as Composer
            var dirty = (p4 as Number).toInt()
            if (dirty and 0x6 == 0) {
                dirty = dirty or if (composer.changed(itemScope)) 0x4 else 0x2
            }
            if (dirty and 0x30 == 0) {
                dirty = dirty or if (composer.changed(index)) 0x20 else 0x10
            }
            if (composer.shouldExecute((dirty and 0x93) != 0x92, dirty and 1)) {
                val item = (captured as ArrayList<SelectableItem>)[index]
                composer.startReplaceableGroup(-233721075)
                composer.startReplaceableGroup(-1633490746)
                val callback = extra as (Int) -> Unit
                val changed1 = composer.changed(callback)
                // The index only counts as changed when its bits are not known to be unchanged.
                val equals = (dirty and 0x70 xor 0x30) > 0x20 && composer.changed(index) || dirty and 0x30 == 0x20
                var rememberedValue = composer.rememberedValue()
                // Keep the remembered DelayedInvoke unless the callback or index changed or
                // nothing is stored yet, so the item receives the same click lambda across
                // recompositions.
                if (changed1 || equals || rememberedValue == Composer.Empty) {
                    rememberedValue = DelayedInvoke(index, callback)
                    composer.updateRememberedValue(rememberedValue)
                }
                composer.endReplaceableGroup()
                SelectableItems(item, rememberedValue as () -> Unit, null, composer, 0)
                composer.endReplaceableGroup()
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }

        else -> {
            // The four bounds are written into the rectangle held by captured, overwriting it on
            // every call, and that rectangle is then passed with the node id.
            val left = (p1 as Number).toInt()
            val top = (p2 as Number).toInt()
            val right = (p3 as Number).toInt()
            val bottom = (p4 as Number).toInt()

            val autofillSupport = captured as b_2
            autofillSupport.f.set(
                left,
                top,
                right,
                bottom,
            )
            val nodeId = (extra as J_2).b
            (autofillSupport.a.b as AutofillManager).requestAutofill(autofillSupport.c, nodeId, autofillSupport.f)
            Unit
        }
    }
}
