/*
 * One callable whose kind picks one of three composable blocks. Value is a Boolean for kind 0 and
 * for the header, and a nullable Delivery for kind 1. Payload is a click callback for kinds 0 and
 * 1, and the cart widget state for the header. Every alternative is wrapped in its own replace
 * group, so toggling value swaps groups instead of reusing the other branch's slots.
 */
package app.replacement

import app.cart.resources.CartResources
import cart.widget.CartWidgetUiState
import cart.widget.Delivery
import app.common.ComposeSupport
import app.init.ComposeUtils
import app.ui.buttons.ContinueButton
import app.ui.buttons.ContinueWithoutChanges
import app.ui.compose.UiHelpers
import app.ui.design.ColorScheme
import colors.Palette
import colors.Theme
import app.ui.util.CheckoutSections as CheckoutUtils
import app.ui.util.LazyFactory
import resources.providers.ReplacementPlurals
import resources.providers.ReplacementStrings

/**
 * Content of the replacement screen's animated blocks; [kind] selects the block:
 * 0 the continue button, 1 the delivery row, otherwise the recommendations header.
 */
class ReplacementContent(
    val kind: Int,
    val payload: Any,
) : (Any?, Any?, Any?, Any?) -> Unit {
    /**
     * Scope is never read. Composer must be a Composer, and value and payload must match the casts
     * in the chosen branch, or the cast throws.
     */
    override fun invoke(scope: Any?, value: Any?, composer: Any?, changed: Any?): Unit = when (kind) {
        0 -> {
            val has = value as Boolean
            val _c = composer as androidx.compose.runtime.Composer
            val mod = d0.m_2.b
            // Both buttons share the full-width modifier and the same callback; only the button
            // style and the label resource differ.
            if (has) {
                _c.startReplaceGroup(-96980125)
                val s1 = ComposeUtils.resolveResourceString(CartResources.equipmentContinue.value, _c)
                LazyFactory.button(ContinueButton, androidx.compose.foundation.layout.c_2.d(mod, 1f), s1, null, null, false, false, false, null, false, payload as () -> Unit, _c, 54, 0, 1016)
                _c.endReplaceGroup()
            } else {
                _c.startReplaceGroup(-96666095)
                val s1 = ComposeUtils.resolveResourceString(CartResources.equipmentContinueWithoutChanges.value, _c)
                LazyFactory.button(ContinueWithoutChanges, androidx.compose.foundation.layout.c_2.d(mod, 1f), s1, null, null, false, false, false, null, false, payload as () -> Unit, _c, 54, 0, 1016)
                _c.endReplaceGroup()
            }
        }
        1 -> {
            val delivery = value as Delivery?
            val _c = composer as androidx.compose.runtime.Composer
            val _d = changed as Int
            // A null delivery emits nothing, and the branch still yields Unit.
            if (delivery != null) {
                val mod = androidx.compose.foundation.layout.c_2.d(
                    androidx.compose.foundation.layout.a_2.m(d0.m_2.b, 0f, 0f, 0f, 5, 7),
                    1f
                )
                // The flags combine 384 with bits 4 to 6 of changed, shifted down by three. For
                // example, changed 80 gives 80 shr 3 = 10, 10 and 14 = 10, and 384 or 10 = 394.
                CheckoutUtils.PriceBreakdownRow(delivery, payload as kotlin.jvm.functions.Function0<Any?>, mod, _c, 384 or (_d shr 3 and 14))
            }
            Unit
        }
        else -> {
            val has = value as Boolean
            val _c = composer as androidx.compose.runtime.Composer
            // The column node is opened by hand. It is created when inserting and reused
            // otherwise, its properties are written, and then the title and count are emitted.
            // endNode must run before endReplaceGroup so the node and group close in the order
            // they opened.
            if (has) {
                _c.startReplaceGroup(1228242088)
                // Column with the header and the product count
                val arrangement = y.n_2.d
                val modifier = d0.m_2.b
                val measurePolicy = y.x_2.a(arrangement, d0.c_2.m, _c, 6)
                val keyHash = _c.compoundKeyHash
                val localMap = _c.currentCompositionLocalMap
                val materialized = d0.a_2.d(_c, modifier)
                val factory = B0.j_2.b
                _c.startReusableNode()
                if (_c.inserting) {
                    _c.createNode(factory)
                } else {
                    _c.useNode()
                }
                R.b_2.z(_c, B0.j_2.f, measurePolicy)
                R.b_2.z(_c, B0.j_2.e, localMap)
                val setKeyHash = B0.j_2.g
                // The key hash is passed on only on insertion or when the remembered value no
                // longer matches it.
                if (_c.inserting || _c.rememberedValue() != keyHash) {
                    ComposeSupport.updateCompositeKeyHash(keyHash, _c, keyHash, setKeyHash)
                }
                R.b_2.z(_c, B0.j_2.d, materialized)
                val title = ComposeUtils.resolveResourceString(ReplacementStrings.header.value, _c)
                val themeLocal = Theme.style
                // Styles come from the theme local consumed at this point of the composition, so a
                // theme change recomposes the header.
                val titleStyle = (_c.consume(themeLocal) as ColorScheme).headline.large.first
                O.K1_2.b(title, null, Palette.shades7.strong, 0L, null, null, null,
                    0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, _c, 0, 0, 65530
                )
                val countFormat = ReplacementPlurals.productsCount.value
                // The header branch requires payload to be the cart widget state. The count goes
                // in twice: as the quantity for the plural resource and as its single format
                // argument.
                val count = (payload as CartWidgetUiState).productsCount
                val args = arrayOf<Any?>(count)
                val countText = UiHelpers.formatResource(countFormat, count, args, _c, 0)
                val countStyle = (_c.consume(themeLocal) as ColorScheme).body.medium.second
                O.K1_2.b(
                    countText,
                    null, Palette.blackAndWhite.inverse, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, countStyle, _c, 0, 0, 65530
                )
                _c.endNode()
                _c.endReplaceGroup()
            } else {
                // When value is false, only the placeholder string is shown, in the first medium
                // body style, instead of the header column.
                _c.startReplaceGroup(1229129618)
                val text = ComposeUtils.resolveResourceString(ReplacementStrings.placeholder.value, _c)
                val style = (_c.consume(Theme.style) as ColorScheme).body.medium.first
                O.K1_2.b(text, null, k0.r_2.b(0.5f, Palette.shades7.muted), 0L, null, null, null,
                    0L, null, null, 0L, 0, false, 0, 0, null, style, _c,
                    0, 0, 65530
                )
                _c.endReplaceGroup()
            }
        }
    }
}
