package promolist

import androidx.compose.runtime.Composer
import app.nav.stack.SelectableItems
import app.selection.SelectableItem
import app.ui4.DelayedInvoke
import kotlin.jvm.internal.Lambda

/**
 * A selectable row in a lazy list over [captured] (an ArrayList of selectable items); a tap hands
 * its index to [extra]. Kind 1 of R8's merged lambda group promolist.ComposeLambda, moved out of it.
 */
class SelectableRowLambda(
    val captured: Any?,
    val extra: Any?,
) : Lambda<Any?>(4), Function4<Any?, Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        return run {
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
    }
}
