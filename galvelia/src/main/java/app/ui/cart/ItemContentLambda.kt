/*
 * Renders one row of a lazy list from a shared items list, with caseIndex choosing between cart
 * item rows, product cards and address rows. invoke receives the item scope, the index, the
 * Composer and the change flags. It uses the change bits of the scope and index to decide whether
 * the row can be skipped. Otherwise it casts items[index], payload and state to the types its case
 * needs. Replace groups and remembered slots must be entered in the same order on every pass.
 */
package app.ui.cart

import A5.X_2
import O.D0
import androidx.compose.runtime.MutableState
import R.l_2
import androidx.compose.runtime.Composer
import app.delivery.CheckoutActions
import app.address.model.Searchable
import addressrows.AddressRows
import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.c_2
import callbacks.ForwardingLambda
import app.ui.content3.OrderContentLambda
import app.ui.components.ComposeSupport
import app.unknownmodel.CheckoutConfig
import d0.m_2
import kotlin.jvm.functions.Function4
import kotlin.jvm.internal.Lambda
import app.replacement.EmptyProductAction
import app.model.menu.CartItem
import app.model.menu.Product
import app.ui.numberinput.ProductSlot
import colors.ColorDefaults
import colors.ColorSet
import colors.Palette

/**
 * Content of one lazy-list item; [caseIndex] selects which kind of list is rendered.
 */
class ItemContentLambda(val items: List<*>, val payload: Any?, val state: Any?, val caseIndex: Int) : Lambda<Unit>(4), Function4<Any?, Any?, Any?, Any?, Unit> {

    /**
     * Builds a case-1 instance, swapping the one-argument state callback and the two-argument
     * payload into the primary constructor's payload-then-state order.
     */
    constructor(items: List<*>, state: Function1<*, *>, payload: Function2<*, *, *>) : this(items, payload, state, 1)

    override fun invoke(scopeArg: Any?, indexArg: Any?, composerArg: Any?, changedArg: Any?) {
        // Each case casts items, payload and state to different types, so a constructor's
        // arguments must fit its caseIndex. A mismatch fails with a ClassCastException only when
        // an item is rendered. Case 0 renders CartItem, 1 Product, 2 OrderData, 3 Tag, and any
        // other value renders Searchable.Address. (Cases 2 and 3, the order history's rows and
        // the delivery time's chips, stand in OrderRowContent.kt and TagChipContent.kt.)
        when (this.caseIndex) {
            0 -> {
                val scope = scopeArg as androidx.compose.foundation.lazy.LazyItemScope
                val index = (indexArg as Number).toInt()
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                var flags: Int
                // Bits under mask 6 describe the scope. When the caller leaves them 0, the
                // composer is asked and records 4 (changed) or 2 (same). Bits under 0x30 do the
                // same for index, with 32 or 16.
                if ((changed and 6) == 0) {
                    flags = changed or (if (!composer.changed(scope)) 2 else 4)
                } else {
                    flags = changed
                }
                if ((changed and 0x30) == 0) {
                    flags = flags or (if (composer.changed(index)) 32 else 16)
                }
                // 0x93 keeps bits 0x80, 0x10, 0x02 and 0x01, and the masked value is 146 only when
                // scope and index are both marked same, 0x80 is set and 0x01 is clear. For
                // example, flags 0x92 gives false and the row may be skipped. A changed index
                // (0x20 instead of 0x10) gives 0x82, and the row is composed again.
                if (composer.shouldExecute((flags and 0x93) != 146, flags and 1)) {
                    // items must really be a java.util.ArrayList here, not just any List, or this
                    // cast throws.
                    val item = (this.items as java.util.ArrayList<*>)[index] as CartItem
                    // Every startReplaceGroup needs a matching endReplaceGroup before returning.
                    // This case opens two groups and closes both just before the return.
                    composer.startReplaceGroup(-244839494)
                    // In this case payload must be a two-argument function and state a
                    // MutableState, because both go into the OrderContentLambda built here.
                    ComposeSupport.CartItemRow(item, null, null, Z.d_2.e(-1348478827, OrderContentLambda(item, this.payload as (Any?, Any?) -> Unit, this.state as MutableState<*>, 2), composer), composer, 3080, 6)
                    composer.startReplaceGroup(1377609218)
                    // The block runs for every index except the last one of
                    // CheckoutConfig.current.items, not of this.items. With three items there,
                    // rows 0 and 1 get it and row 2 does not. With an empty list, lastIndex is -1,
                    // so every row gets it.
                    if (index != CheckoutConfig.current.items.lastIndex) {
                        y.e_2.d(composer, c_2.e(m_2.b, 8f))
                        D0.c(c_2.d(m_2.b, 1.0f), 0.33f, (composer.consume(ColorDefaults.lightLocal) as ColorSet).pick(Palette.light.line, Palette.dark.stroke), composer, 54, 0)
                    }
                    composer.endReplaceGroup()
                    composer.endReplaceGroup()
                    return
                }
                // Skipping keeps what this row emitted on the previous pass.
                composer.skipToGroupEnd()
                return
            }
            1 -> {
                val scope = scopeArg as androidx.compose.foundation.lazy.LazyItemScope
                val index = (indexArg as Number).toInt()
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                var flags: Int
                if ((changed and 6) == 0) {
                    flags = changed or (if (!composer.changed(scope)) 2 else 4)
                } else {
                    flags = changed
                }
                if ((changed and 0x30) == 0) {
                    flags = flags or (if (composer.changed(index)) 32 else 16)
                }
                if (composer.shouldExecute((flags and 0x93) != 146, flags and 1)) {
                    val product = this.items[index] as Product
                    composer.startReplaceGroup(186393199)
                    composer.startReplaceGroup(1849434622)
                    // These remembered slots are read by position, so the three groups must stay
                    // in this order. EmptyProductAction is stored only while the slot still reads
                    // l_2.a, so it is written once and then reused.
                    var rememberedAction = composer.rememberedValue()
                    if (rememberedAction == l_2.a) {
                        rememberedAction = EmptyProductAction
                        composer.updateRememberedValue(rememberedAction)
                    }
                    val productAction = rememberedAction as (Any?) -> Unit
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(5004770)
                    val stateCallback = this.state as (Any?) -> Unit
                    val stateChanged = composer.changed(stateCallback)
                    var rememberedClick = composer.rememberedValue()
                    // The click wrapper is rebuilt only when the state callback changed or nothing
                    // is stored yet. With an unchanged callback, the card keeps getting the same
                    // ForwardingLambda instance.
                    if (stateChanged || rememberedClick == l_2.a) {
                        rememberedClick = ForwardingLambda(17, stateCallback)
                        composer.updateRememberedValue(rememberedClick)
                    }
                    val onClick = rememberedClick as (Any?) -> Unit
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(5004770)
                    val payloadCallback = this.payload as (Any?, Any?) -> Unit
                    val payloadChanged = composer.changed(payloadCallback)
                    var rememberedSlot = composer.rememberedValue()
                    // The same rule applies to the two-argument payload callback that is wrapped
                    // in ProductSlot.
                    if (payloadChanged || rememberedSlot == l_2.a) {
                        rememberedSlot = ProductSlot(payloadCallback, 2)
                        composer.updateRememberedValue(rememberedSlot)
                    }
                    val slotCallback = rememberedSlot as (Any?, Any?) -> Unit
                    composer.endReplaceGroup()
                    val background = (composer.consume(ColorDefaults.lightLocal) as ColorSet).pick(Palette.light.card, Palette.darkCard)
                    val widthModifier = c_2.o(m_2.b, 176f)
                    val companion = Product.Companion
                    android.support.v4.media.session.a_2.g(product, productAction, onClick, slotCallback, background, 0.0f, 0.0f, widthModifier, composer, 12582960, 96)
                    composer.endReplaceGroup()
                    return
                }
                composer.skipToGroupEnd()
                return
            }
            else -> {
                val scope = scopeArg as androidx.compose.foundation.lazy.LazyItemScope
                val index = (indexArg as Number).toInt()
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                var flags: Int
                if ((changed and 6) == 0) {
                    flags = changed or (if (!composer.changed(scope)) 2 else 4)
                } else {
                    flags = changed
                }
                if ((changed and 0x30) == 0) {
                    flags = flags or (if (composer.changed(index)) 32 else 16)
                }
                if (composer.shouldExecute((flags and 0x93) != 146, flags and 1)) {
                    // In this branch items must hold Searchable.Address values and payload must be
                    // a String. Any other Searchable subtype fails the next cast.
                    val searchable = this.items[index] as Searchable
                    composer.startReplaceGroup(1452294325)
                    val address = searchable as Searchable.Address
                    val selectCallback = this.state as (Any?) -> Unit
                    AddressRows.AddressRow(this.payload as String, address, selectCallback, null, composer, 0)
                    composer.endReplaceGroup()
                    return
                }
                composer.skipToGroupEnd()
                return
            }
        }
    }
}
