/*
 * Packs eleven composable bodies into one three-argument function object. The integer kind picks
 * the body, and the receiver supplies the data that body casts it to. Callers invoke it as (first
 * argument, Composer, changed flags). Most kinds ignore the first argument, while kinds 4, 7 and 8
 * read it as a Modifier or BoxScope and fold its change state into the flags. Every body except
 * kind 6 first tests the flags and the composer's skipping state and returns through
 * skipToGroupEnd when it may skip. Kinds 6 and 7 emit a Box layout node by hand, so each pairs
 * startReusableNode with endNode around the children it emits.
 */
package app.ui.numberinput

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxScope
import y.r_2.d as maybeCachedBoxMeasurePolicy
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TooltipBox
import androidx.compose.material3.rememberTooltipState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import R.b_2.o as createCompositionCoroutineScope
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.materialize
import B0.j_2 as ComposeUiNode
import androidx.compose.ui.text.TextStyle
import app.cart.resources.CartResources
import app.cartlist.CartListState
import app.checkout.LambdaDispatcher
import app.delivery.CheckoutActions
import app.forms.FieldState
import app.home.HomeComponent
import app.model.menu.CartItem
import app.model.promo.PromoListComponent
import app.product.ProductInfo
import app.productscreen.ContentLambda
import app.resources.tooltip.TooltipStrings
import app.resources2.UiTextResources
import app.ui.cart.renderProductModifiers
import app.ui.fields.renderTextField
import app.ui.modifier.ShadowSupport
import app.ui.rows.renderLabeledRow
import app.ui.theme.TextStyleSet
import app.ui.toolbar.ToolbarTooltipAnchor
import app.ui.tooltip.TooltipPositioner
import app.ui.util.ComposeUtils as Utils
import app.theme.AppTypography
import colors.ColorDefaults
import colors.ColorSet
import colors.Palette
import colors.Theme
import kotlinx.coroutines.CoroutineScope

/**
 * The receiver is held untyped and cast inside each kind, so a receiver of the wrong type for its
 * kind is only caught as a ClassCastException when invoke runs, not at construction.
 */
class ComposeLambda(val kind: Int, val receiver: Any?) : Function3<Any?, Any?, Any?, Unit> {
    /**
     * arg1 must always be a Composer and arg2 a Number holding the changed flags; arg0 is read
     * only by kinds 4, 7 and 8 and ignored elsewhere.
     */
    override fun invoke(
        arg0: Any?, arg1: Any?, arg2: Any?
    ) {
        when (kind) {
            0 -> {
                val composer = arg1 as Composer
                val changed = (arg2 as Number).toInt()
                // Skipping needs bit 0x10 set, bit 0x1 clear and a composer that allows skipping:
                // changed = 16 gives 16 and 0x11 = 16, so the body may be skipped, while changed =
                // 17 gives 17 and always runs it. Kinds 1, 2, 3, 5, 9 and the fallback use the
                // same test.
                if (changed and 0x11 == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    (receiver as ComposableLambda).invoke(composer, 0)
                }
            }
            1 -> {
                val composer = arg1 as Composer
                val changed = (arg2 as Number).toInt()
                if (changed and 0x11 == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Resolves the title string through the composer and pairs it with the current
                    // value read from the FieldState receiver; the trailing 0 forwards no changed
                    // flags.
                    renderTextField(
                        Utils.resolveResourceString(
                            UiTextResources.fieldTitle.value,
                            composer
                        ), (receiver as FieldState).value,
                        composer,
                        0,
                    )
                }
            }
            2 -> {
                val composer = arg1 as Composer
                val changed = (arg2 as Number).toInt()
                if (changed and 0x11 == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val cartState = receiver as CartListState
                    // With an empty product list this kind emits nothing at all, so no summary row
                    // appears instead of one showing zero amounts.
                    if (cartState.products.isNotEmpty()) {
                        val deliveryStatus = cartState.deliveryStatus
                        // A null deliveryStatus gives 0 progress, 0 delivery price and progress
                        // disabled, so the summary still renders without delivery data.
                        val freeDeliveryProgress = deliveryStatus?.free_delivery_progress ?: 0f
                        val deliveryPrice = deliveryStatus?.delivery_price ?: 0f
                        val enableProgress = deliveryStatus?.enableProgress ?: false
                        val bonusesEnabled = cartState.enableBonuses
                        renderProductModifiers(
                            cartState.totalCost,
                            cartState.discount,
                            freeDeliveryProgress,
                            deliveryPrice,
                            cartState.bonusesUsed,
                            cartState.bonusesAdded,
                            cartState.oldTotal,
                            bonusesEnabled,
                            null,
                            enableProgress,
                            composer, 0
                        )
                    }
                }
            }
            3 -> {
                val composer = arg1 as Composer
                val changed = (arg2 as Number).toInt()
                if (changed and 0x11 == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Each branch sits in its own replace group with a distinct key, so when
                    // isInStopList flips, the composer replaces the old branch's group instead of
                    // reusing its slots for the other string resource.
                    val buttonText = if ((receiver as CartItem).isInStopList) {
                        composer.startReplaceGroup(600659918)
                        val contentValue = Utils.resolveResourceString(
                            CartResources.stopListButtonText.value,
                            composer
                        )
                        composer.endReplaceGroup()
                        contentValue
                    } else {
                        composer.startReplaceGroup(600786863)
                        val contentValue = Utils.resolveResourceString(
                            CartResources.defaultButtonText.value,
                            composer
                        )
                        composer.endReplaceGroup()
                        contentValue
                    }
                    // Takes the third style of the typography's button set; the casts fail if the
                    // Theme.style local is not an AppTypography whose button entry is a
                    // TextStyleSet.
                    val style = ((composer.consume(Theme.style) as AppTypography)
                        .styles.button as TextStyleSet).third as TextStyle
                    val colors = composer.consume(ColorDefaults.lightLocal) as ColorSet
                    val accent = Palette.accentA
                    // colors.pick chooses between the accent's black and white for the button text
                    // color, read from the ColorSet provided through ColorDefaults.lightLocal.
                    Text(
                        buttonText, null, colors.pick(accent.black, accent.white), 0L, null, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0,
                        null, style, composer, 0, 0, 65530
                    )
                }
            }
            4 -> {
                val modifier = arg0 as Modifier
                val composer = arg1 as Composer
                // Kinds 4, 7 and 8 fold the first argument's change state into these flags before
                // the skip test, and only the bits 0xe describing that argument are forwarded to
                // the child slot.
                var dirty = (arg2 as Number).toInt()
                // When both 0x6 bits are clear the caller gave no verdict on the modifier, so the
                // composer compares it with the stored one and records 4 for changed or 2 for
                // unchanged.
                if (dirty and 0x6 == 0) {
                    dirty = dirty or (if (composer.changed(modifier)) 4 else 2)
                }
                // 18 is 0x12, so skipping needs the modifier marked unchanged (2) plus bit 0x10,
                // with bit 0x1 clear. Example: incoming 16 with an unchanged modifier becomes 18,
                // and 18 and 0x13 = 18, so the body may skip; a changed modifier gives 20, and 20
                // and 0x13 = 16 fails the test.
                if (dirty and 0x13 == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    (receiver as HomeComponent).childSlot.invoke(
                        modifier, composer, dirty and 0xe
                    )
                }
            }
            5 -> {
                val composer = arg1 as Composer
                val changed = (arg2 as Number).toInt()
                if (changed and 0x11 == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The label is resolved before the replace group, so that group wraps only the
                    // remembered callback.
                    val contentValue = Utils.resolveResourceString(
                        CartResources.rowLabel.value,
                        composer
                    )
                    // The replace group scopes the remembered slot below, so the value read by
                    // rememberedValue is the one this callback stored and not a neighbour's.
                    composer.startReplaceGroup(5004770)
                    val cartScreenContact = receiver as CheckoutActions
                    val contactChanged = composer.changed(cartScreenContact)
                    var remembered = composer.rememberedValue()
                    // The dispatcher is rebuilt on first composition, when the slot still holds
                    // Composer.Empty, or when the CheckoutActions receiver differs from the stored
                    // one; otherwise the same instance is reused, so the row does not receive a
                    // new callback on every recomposition.
                    if (contactChanged || remembered === Composer.Empty) {
                        remembered = LambdaDispatcher(0, cartScreenContact)
                        composer.updateRememberedValue(remembered)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onCheckedChange = remembered as (Boolean) -> Unit
                    composer.endReplaceGroup()
                    renderLabeledRow(
                        contentValue, false,
                        onCheckedChange, Modifier,
                        false, null, null, 0.0f, 0L,
                        composer, 3120, 496,
                    )
                }
            }
            // Unlike every other kind, this body reads the flags but never skips, so it re-emits
            // the whole tooltip box each time it is invoked.
            6 -> {
                val composer = arg1 as Composer
                (arg2 as Number).toInt()
                val modifier = Modifier
                val paddedModifier = androidx.compose.foundation.layout.a_2.k(modifier, 20f, 0.0f, 2)
                val colorsLocal = ColorDefaults.lightLocal
                // The shadow and the background both take their color from the same ColorSet local
                // and use the same receiver Shape, so the shadow outline and the filled area share
                // one outline.
                val shadowColor = (composer.consume(colorsLocal) as ColorSet).textColors().shadowColor
                val shape = receiver as Shape
                val boxModifier = ShadowSupport.shadowModifier(paddedModifier, 8f, shape, shadowColor, 8)
                    .background((composer.consume(colorsLocal) as ColorSet).textColors().containerColor, shape)
                // Emits the Box layout node that holds the tooltip text
                val measurePolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                // The compound key hash, the current locals and the materialized modifier are
                // captured for this composition position before the node starts, then written onto
                // the node below.
                val compositeKeyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val materialized = composer.materialize(boxModifier)
                val factory = ComposeUiNode.Constructor
                // A new node is created only while inserting; on recomposition the node already at
                // this position is reused and the Updater calls below refresh its properties.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                // The key hash is written to the node only when inserting or when it differs from
                // the value stored in the slot, so an unchanged hash causes no node update.
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    composer.updateRememberedValue(compositeKeyHash)
                    composer.apply(compositeKeyHash, setCompositeKeyHash)
                }
                Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                val tooltipText = Utils.resolveResourceString(TooltipStrings.tooltipText.value, composer)
                val style = ((composer.consume(Theme.style) as AppTypography)
                    .styles.tooltip as TextStyleSet).first as TextStyle
                val colors = composer.consume(colorsLocal) as ColorSet
                val accent = Palette.accentA
                val textColor = colors.pick(accent.black, accent.white)
                val spacing = 12f
                // The Text is the only emission between startReusableNode and endNode, so it
                // becomes the sole child of this box; spacing supplies three of its four padding
                // values.
                Text(
                    tooltipText, androidx.compose.foundation.layout.a_2.l(modifier, spacing, 18f, spacing, spacing),
                    textColor, 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65528
                )
                // endNode closes the node opened by startReusableNode; without it, later emissions
                // would be attached as children of this box.
                composer.endNode()
            }
            7 -> {
                // The BoxScope receiver is required because align is only reachable inside a
                // BoxScope.
                val scope = arg0 as BoxScope
                val composer = arg1 as Composer
                var dirty = (arg2 as Number).toInt()
                // Same flag folding as kind 4, but the change check is on the BoxScope rather than
                // a modifier.
                if (dirty and 0x6 == 0) {
                    dirty = dirty or (if (composer.changed(scope)) 4 else 2)
                }
                if (dirty and 0x13 == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Remembered values are matched by position in the slot table, so the tooltip
                    // state, the coroutine scope and the key-hash check below must keep this order
                    // on every recomposition.
                    val tooltipState = rememberTooltipState(composer)
                    var rememberedScope = composer.rememberedValue()
                    val empty = Composer.Empty
                    // The coroutine scope is created once, on first composition, and reused
                    // afterwards, since nothing here compares it against a key that could replace
                    // it.
                    if (rememberedScope === empty) {
                        rememberedScope = createCompositionCoroutineScope(composer)
                        composer.updateRememberedValue(rememberedScope)
                    }
                    val coroutineScope = rememberedScope as CoroutineScope
                    // Places the tooltip box at the center of the end edge of the enclosing box.
                    val boxModifier = with(scope) { Modifier.align(Alignment.CenterEnd) }
                    // Emits the Box layout node that holds the tooltip
                    val measurePolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = composer.materialize(boxModifier)
                    val factory = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        composer.updateRememberedValue(compositeKeyHash)
                        composer.apply(compositeKeyHash, setCompositeKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                    // The positioner is remembered inside its own replace group and never
                    // recreated, so this slot keeps one TooltipPositioner instance for as long as
                    // it stays composed.
                    composer.startReplaceGroup(1849434622)
                    var rememberedProvider = composer.rememberedValue()
                    if (rememberedProvider === empty) {
                        rememberedProvider = TooltipPositioner()
                        composer.updateRememberedValue(rememberedProvider)
                    }
                    val positionProvider = rememberedProvider as TooltipPositioner
                    composer.endReplaceGroup()
                    // The tooltip content lambda is built from the positioner and the ProductInfo
                    // receiver, and the anchor lambda from the remembered coroutine scope and
                    // tooltip state, so both work against the same tooltipState passed to
                    // TooltipBox; the fixed keys keep each remembered lambda at a stable identity.
                    TooltipBox(
                        positionProvider,
                        rememberComposableLambda(
                            -727123125,
                            ContentLambda(8, positionProvider, receiver as ProductInfo),
                            composer
                        ),
                        tooltipState, null, false, false,
                        rememberComposableLambda(
                            1569236145,
                            ToolbarTooltipAnchor(coroutineScope, tooltipState, 1),
                            composer
                        ),
                        composer, 1572918, 56,
                    )
                    // Closes the box node after TooltipBox has been emitted, so the TooltipBox is
                    // composed inside that box.
                    composer.endNode()
                }
            }
            8 -> {
                // Same modifier flag handling as kind 4, with the result forwarded to the
                // PromoListComponent's listContent slot.
                val modifier = arg0 as Modifier
                val composer = arg1 as Composer
                var dirty = (arg2 as Number).toInt()
                if (dirty and 0x6 == 0) {
                    dirty = dirty or (if (composer.changed(modifier)) 4 else 2)
                }
                if (dirty and 0x13 == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val contentValue = (receiver as PromoListComponent).listContent
                    contentValue.invoke(
                        modifier, composer, dirty and 0xe
                    )
                }
            }
            9 -> {
                val composer = arg1 as Composer
                val changed = (arg2 as Number).toInt()
                if (changed and 0x11 == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Draws the receiver ImageVector with a null content description, so
                    // accessibility services get no label for it.
                    val modifier = androidx.compose.foundation.layout.c_2.k(Modifier, 20f)
                    Icon(
                        receiver as ImageVector, null,
                        modifier, 0L,
                        composer, 432, 8,
                    )
                }
            }
            else -> {
                val composer = arg1 as Composer
                val changed = (arg2 as Number).toInt()
                if (changed and 0x11 == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Only the list's size is used, never its elements; an empty list passes 0.
                    val size = (receiver as List<*>).size
                    val modifier = Modifier
                    val spacing = 4f
                    // The size goes first and the composer third, with the modifier chain built
                    // from Modifier as the last argument.
                    android.support.v4.media.session.a_2.k(
                        size, 0, composer,
                        androidx.compose.foundation.layout.c_2.d(
                            androidx.compose.foundation.layout.a_2.l(modifier, spacing, 8f, spacing, 12f),
                            1.0f,
                        ),
                    )
                }
            }
        }
    }
}
