/*
 * Renders the content for one state of an animated switch, choosing between two layouts by
 * variant. Variant 0 draws the cart's full-width action button, whose text, style and enabled flag
 * depend on target. Any other variant draws either a quantity stepper or a single click target for
 * a product. Callbacks arrive untyped and are cast per variant, then wrapped in objects kept in
 * the composer's remembered slots, so a wrapper is reused until an input callback or the product
 * changes. Each startGroup is matched by an endGroup in the same branch, so adding a call in one
 * branch means adjusting its pair.
 */
package app.ui.cart

import app.animation.AnimatedContentScope
import app.cartlist.CartListState
import app.colors.ColorLocals
import colors.Palette
import app.colors.ThemeColors
import app.compose.ModifierCompanion
import app.compose.resources.ColorHolder
import app.compose.resources.EmptyValue
import app.init.ComposeUtils
import app.graphics.ColorValue
import app.model.menu.Product
import app.resources.cart.CartStrings
import app.ui.button.ActionButton
import app.ui.common.ValueChangeLambda
import app.ui.components.MathUtil
import app.ui.details.ClickAction
import app.ui.numberinput.NumberInputColors
import app.ui.numberinput.NumberInputStyle
import app.ui.numberinput.PrimaryVariant
import app.ui.numberinput.SecondaryVariant

/**
 * state, onConfirm and onCancel are cast to different types per variant. Variant 0 expects
 * CartListState and two no-argument functions; otherwise they must be a Product, a two-argument
 * function and a one-argument function. A mismatched argument throws ClassCastException at the
 * cast.
 */
public class AnimatedDetailsContent(
    public val state: Any?,
    public val onConfirm: Function<*>,
    public val onCancel: Function<*>,
    public val variant: Int,
) : (AnimatedContentScope, Boolean, ColorHolder, Int) -> Unit {
    override fun invoke(
        scope: AnimatedContentScope,
        target: Boolean,
        composer: ColorHolder,
        changedInt: Int,
    ) {
        when (variant) {
            // Cart list: action button below the list
            0 -> {
                val empty = EmptyValue.instance
                val modifier = ModifierCompanion
                val cancel = onCancel as () -> Unit
                val confirm = onConfirm as () -> Unit

                // Both branches use the same remember pattern: the stored wrapper is replaced when
                // either callback has changed, or when nothing was stored yet, which the
                // EmptyValue sentinel signals.
                if (target) {
                    composer.startGroup(-940970385)

                    val buttonVariant = PrimaryVariant
                    val text = ComposeUtils.resolveString(CartStrings.cart_input_hint.value, composer)
                    // The button is enabled only while the cart state reports isLoaded as false.
                    val enabled = !(state as CartListState).isLoaded
                    val fillModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f)
                    composer.startGroup(-1633490746)
                    val changed = composer.changed(confirm) or composer.changed(cancel)
                    var action = composer.rememberedValue()
                    if (changed || action === empty) {
                        // The last argument, 0 here and 1 in the other branch, is the only
                        // difference between the two wrappers.
                        action = CombinedCallback(confirm, cancel, 0)
                        composer.updateRememberedValue(action)
                    }
                    val onClick = action as () -> Unit
                    composer.endGroup(false)
                    ActionButton(
                        buttonVariant, fillModifier, text, null, null, false, false, enabled, null, false,
                        onClick, composer, 54, 0, 888
                    )

                    composer.endGroup(false)
                } else {
                    composer.startGroup(-940369326)

                    val buttonVariant = SecondaryVariant
                    val text = ComposeUtils.resolveString(CartStrings.cart_input_prefilled.value, composer)
                    val fillModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f)
                    composer.startGroup(-1633490746)
                    val changed = composer.changed(confirm) or composer.changed(cancel)
                    var action = composer.rememberedValue()
                    if (changed || action === empty) {
                        action = CombinedCallback(confirm, cancel, 1)
                        composer.updateRememberedValue(action)
                    }
                    val onClick = action as () -> Unit
                    composer.endGroup(false)
                    // This button gets false in the enabled position regardless of state.
                    ActionButton(
                        buttonVariant, fillModifier, text, null, null, false, false, false, null, false,
                        onClick, composer, 54, 0, 1016
                    )
                    composer.endGroup(false)
                }
            }

            // Product details: quantity stepper or the details button
            else -> {
                val empty = EmptyValue.instance
                val product = state as Product

                // Example: a product with target true, isPromo false and isInStopList false gets
                // the stepper. Setting either flag sends it to the click branch even when target
                // is true.
                if (target && !product.isPromo && !product.isInStopList) {
                    composer.startGroup(444144859)
                    composer.startGroup(623440371)
                    composer.startGroup(-478639699)

                    val background = ColorValue.DEFAULT
                    val fill = Palette.surface.fill
                    val fillColor = ColorValue(fill)
                    val colorsLocal = ColorLocals.colors
                    val textColors = composer.consume(colorsLocal) as ThemeColors
                    val text = Palette.text
                    // Three reads of the same colour local each resolve a light/dark pair. The
                    // middle colour pairs the text light value with the control dark value.
                    val textColor = textColors.resolve(text.light, text.dark)
                    val mixedColors = composer.consume(colorsLocal) as ThemeColors
                    val control = Palette.control
                    val controlDark = control.dark
                    val mixedColor = mixedColors.resolve(text.light, controlDark)
                    val controlColor = (composer.consume(colorsLocal) as ThemeColors).resolve(control.light, control.dark)
                    val colors = NumberInputColors(background, textColor, mixedColor, controlColor, fillColor)
                    // Closes the innermost group after the colours are built; the next endGroup
                    // closes the group around the style.
                    composer.endGroup(false)
                    val style = NumberInputStyle(colors, true)
                    composer.endGroup(false)

                    composer.startGroup(-1633490746)
                    val onValueChange = onConfirm as Function2<*, *, *>
                    val changed = composer.changed(onValueChange) or composer.changed(product)
                    var callback = composer.rememberedValue()
                    if (changed || callback === empty) {
                        // The wrapper is rebuilt when the value-change callback or the product
                        // changes, so the stepper never keeps a wrapper built from an earlier
                        // product.
                        callback = ValueChangeLambda(20, onValueChange, product)
                        composer.updateRememberedValue(callback)
                    }
                    val onChange = callback as (Int) -> Unit
                    composer.endGroup(false)
                    val widthModifier = androidx.compose.foundation.layout.c_2.o(ModifierCompanion, 80)
                    // product.quantity is read here and passed as the current value, with the
                    // remembered wrapper as the change handler.
                    MathUtil.quantityStepper(style, product.quantity, onChange, widthModifier, composer, 3072)

                    composer.endGroup(false)
                } else {
                    composer.startGroup(444589492)

                    val promo = product.isPromo
                    composer.startGroup(-1633490746)
                    // The click wrapper is keyed on both the product and the one-argument
                    // callback, so a change to either builds a new ClickAction.
                    val productChanged = composer.changed(product)
                    val onItemClick = onCancel as (Product) -> Unit
                    val changed = productChanged or composer.changed(onItemClick)
                    var action = composer.rememberedValue()
                    if (changed || action === empty) {
                        action = ClickAction(product, onItemClick)
                        composer.updateRememberedValue(action)
                    }
                    val onClick = action as () -> Unit
                    composer.endGroup(false)
                    android.support.v4.media.session.a_2.b(0, composer, null, onClick, promo)
                    composer.endGroup(false)
                }
            }
        }
    }
}
