/*
 * Composes one of three pieces of sheet content, chosen by variant, from four untyped captured
 * values and the Compose (composer, changed) pair it is called with. Each variant first asks
 * whether it may skip, then casts the captured values to the types its content needs; a value of
 * another type throws ClassCastException. Variant 3 builds its own layout node: it remembers a
 * click action keyed on the coroutine scope and the sheet state, adds it to the captured modifier,
 * and emits the captured composable lambda as the node's content. Any other variant composes
 * nothing and returns Unit.
 */
package app.feedback

// The variants of R8's merged RatingScreenContent (the feedback sheet's crossfade and the
// promo-code sheet are RatingScreenContent.kt's, in the build) that wait on names the tree doesn't
// hold: the cart's equipment row (ComposeSupport.EquipmentRow), the promo content
// (ComposeUtils.renderPromoContent) and a sheet's click box (SheetClickAction).

import kotlinx.coroutines.CoroutineScope
import org.jetbrains.compose.resources.StringResource
import androidx.compose.ui.text.TextStyle
import O.K1_2
import O.K_2
import O.R1_2
import R.l_2
import androidx.compose.runtime.Composer
import resultsuccess.ActionBinding
import app.auth.AuthStore
import app.buttons.StyledButton
import app.buttonstyles.ButtonStyles
import app.callbacks.CallbackLambda
import cart.checkout.CartSettings
import app.cartlist.CartListState
import app.codeinput.CodeInputContent
import app.codeinput.CodeInputState
import app.compose.support.AnimatedContentScopeLambda
import app.drawables.AppDrawables
import app.sheet.SheetClickAction
import app.strings.AppStrings
import app.styles.StyleSet
import app.theme.AppColors
import app.theme.AppTypography
import app.theme.ColorsProvider
import app.theme.Palettes
import app.theme.TypographyProvider
import app.ui.components.ComposeSupport
import app.ui.util2.ComposeUtils
import app.ui5.F_2
import y.e0_2
import y.i0_2
import y.r_2
import y.x_2

/**
 * The meaning and type of first to fourth depend on variant: for 1 the cart state, binding,
 * settings and a two-argument callback; for 2 the binding, a one-argument callback, a modifier and
 * the auth store; for 3 a modifier, a coroutine scope, the sheet state and the content lambda.
 */
class RatingScreenContentRest(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val variant: Int
) : (Any?, Any?) -> Any? {
    override fun invoke(composerObject: Any?, changed: Any?): Any? {
        when (this.variant) {
            1 -> {
                val composer = composerObject as Composer
                // The low two bits of changed carry what the caller knows of the arguments; the
                // group is skipped only when they equal 2 and the composer allows skipping, so
                // changed = 2 on a recomposition skips, while changed = 0 always composes.
                if (((changed as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Passing 0 as the changed mask makes EquipmentRow compare every argument
                    // itself.
                    ComposeSupport.EquipmentRow(this.first as CartListState, this.second as ActionBinding, this.third as CartSettings, this.fourth as (Any?, Any?) -> Unit, null, composer, 0)
                }
                return Unit
            }
            2 -> {
                val composer = composerObject as Composer
                if (((changed as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // third is cast to androidx.compose.ui.Modifier and fourth to AuthStore. The argument order must
                    // match renderPromoContent.
                    ComposeUtils.renderPromoContent(
                        this.first as ActionBinding,
                        this.second as (Any?) -> Unit,
                        this.third as androidx.compose.ui.Modifier,
                        this.fourth as AuthStore,
                        composer,
                        0
                    )
                }
                return Unit
            }
            3 -> {
                val composer = composerObject as Composer
                if (((changed as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = androidx.compose.foundation.layout.c_2.d(this.first as androidx.compose.ui.Modifier, 1.0f)
                    composer.startReplaceGroup(-1633490746)
                    val viewScope = this.second as CoroutineScope
                    // changedInstance compares by identity, so a new scope or sheet-state object
                    // rebuilds the action even when it equals the old one.
                    val changedScope = composer.changedInstance(viewScope)
                    val sheetState = this.third as R1_2
                    val sheetChanged = composer.changedInstance(sheetState)
                    var rememberedValue = composer.rememberedValue()
                    // The action is rebuilt when either instance changed or the slot is identical
                    // to l_2.a; otherwise the instance remembered earlier is reused, so the click
                    // modifier gets the same lambda across recompositions.
                    if (changedScope or sheetChanged || rememberedValue === l_2.a) {
                        rememberedValue = SheetClickAction(viewScope, sheetState, 1)
                        composer.updateRememberedValue(rememberedValue)
                    }
                    val onClick = rememberedValue as () -> Unit
                    composer.endReplaceGroup()
                    // The remembered action is handed to the modifier chain the node is built
                    // from.
                    val clickableModifier = androidx.compose.foundation.a_2.d(modifier, null, null, false, null, onClick, 28)
                    val boxAlignment = r_2.d(d0.c_2.e, false)
                    // The key hash, the composition locals and the materialized modifier are read
                    // before the node starts, since the setters below write them into it.
                    val boxHash = composer.compoundKeyHash
                    val compositionLocalSnapshot = composer.currentCompositionLocalMap
                    val contentModifier = d0.a_2.d(composer, clickableModifier)
                    val constructor = B0.j_2.b
                    // The node sequence is: X(), then l(constructor) when composer.inserting is set,
                    // otherwise h0(). Then the alignment, local snapshot, hash and modifier are
                    // written, and p(true) closes the node.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    R.b_2.z(composer, B0.j_2.f, boxAlignment)
                    R.b_2.z(composer, B0.j_2.e, compositionLocalSnapshot)
                    val setBlock = B0.j_2.g
                    // The hash is written only when composer.inserting is set or the stored value differs
                    // from boxHash.
                    if (composer.inserting || composer.rememberedValue() != boxHash) {
                        m3.a_2.t(boxHash, composer, boxHash, setBlock)
                    }
                    R.b_2.z(composer, B0.j_2.d, contentModifier)
                    val content = this.fourth as androidx.compose.runtime.internal.ComposableLambda
                    // The content runs between startReusableNode and endNode with a changed mask
                    // of 0, so it composes as the node's child and checks its own inputs.
                    content.invoke(composer, 0)
                    // endNode pairs with startReusableNode above; without it the composer's node
                    // nesting is left unbalanced.
                    composer.endNode()
                }
                return Unit
            }
        }
        // A variant other than 1, 2 or 3 composes nothing.
        return Unit
    }
}
