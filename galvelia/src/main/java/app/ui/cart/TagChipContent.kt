/*
 * Draws one delivery-time chip of a lazy list. The tag's label and tag.enabled go to Chips.Chip
 * with a remembered click that passes the tag to the payload callback.
 */
package app.ui.cart

import androidx.compose.foundation.layout.c_2
import androidx.compose.runtime.Composer
import chips.Chips
import d0.m_2
import kotlin.jvm.functions.Function4
import kotlin.jvm.internal.Lambda
import tags.Tag

/**
 * A chip of the delivery time's options (moved out of R8's merged ItemContentLambda, its case 3):
 * the option's label, 112 dp wide, enabled as the option is; a tap hands the option to the select
 * callback (payload). The items are the options, state the delivery's actions.
 */
class TagChipContent(val items: List<*>, val payload: Any?, val state: Any?, val caseIndex: Int) : Lambda<Unit>(4), Function4<Any?, Any?, Any?, Any?, Unit> {

    override fun invoke(scopeArg: Any?, indexArg: Any?, composerArg: Any?, changedArg: Any?) {
        // Only caseIndex 3 draws; other values do nothing.
        when (this.caseIndex) {
            3 -> {
                val scope = scopeArg as androidx.compose.foundation.lazy.LazyItemScope
                val index = (indexArg as Number).toInt()
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                var flags: Int
                // Missing scope and index bits are filled by whether each changed: 4 or 2 for the
                // scope, 32 or 16 for the index.
                if ((changed and 6) == 0) {
                    flags = changed or (if (!composer.changed(scope)) 2 else 4)
                } else {
                    flags = changed
                }
                if ((changed and 0x30) == 0) {
                    flags = flags or (if (composer.changed(index)) 32 else 16)
                }
                // The body is skipped only when the masked flags equal 146; for example, changed 0
                // with scope and index unchanged gives 18, which still runs.
                if (composer.shouldExecute((flags and 0x93) != 146, flags and 1)) {
                    // items must be a java.util.ArrayList of Tag, payload a (Any?) -> Unit and
                    // state a () -> Any?, or the casts throw.
                    val tag = (this.items as java.util.ArrayList<*>)[index] as Tag
                    composer.startReplaceGroup(2048292104)
                    val label = tag.label
                    val widthModifier = c_2.o(m_2.b, 112f)
                    composer.startReplaceGroup(-1746271574)
                    val tagChanged = composer.changedInstance(tag)
                    val selectCallback = this.payload as (Any?) -> Unit
                    val callbackChanged = tagChanged or composer.changed(selectCallback)
                    val actions = this.state as () -> Any?
                    val anyChanged = callbackChanged or composer.changed(actions)
                    var rememberedClick = composer.rememberedValue()
                    // A new ItemClickAction is built only when the tag, the callback or the
                    // actions changed, or nothing is stored yet. Whatever the chip passes it is
                    // ignored; the tag reaches the callback.
                    if (anyChanged || rememberedClick == androidx.compose.runtime.Composer.Empty) {
                        rememberedClick = ItemClickAction(tag, selectCallback, actions, 1)
                        composer.updateRememberedValue(rememberedClick)
                    }
                    val onClick = rememberedClick as (Any?) -> Unit
                    // The inner group wraps only the remember step and closes before the chip
                    // draws.
                    composer.endReplaceGroup()
                    Chips.Chip(label, false, onClick, widthModifier, tag.enabled, null, null, 0.0f, 0L, composer, 3120, 480)
                    composer.endReplaceGroup()
                    return
                }
                composer.skipToGroupEnd()
                return
            }
        }
    }
}
