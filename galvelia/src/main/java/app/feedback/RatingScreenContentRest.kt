package app.feedback

// The variants of R8's merged RatingScreenContent (the feedback sheet's crossfade is
// RatingScreenContent.kt's, in the build) that wait on names the tree doesn't hold: the cart's
// equipment row (ComposeSupport.EquipmentRow), the promo content (ComposeUtils.renderPromoContent),
// a sheet's click box (SheetClickAction) and the promo-code sheet (StyledButton, CodeInputState,
// the promo-code module's strings as AppStrings...).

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

class RatingScreenContent(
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
                if (((changed as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // fourth must be a two-argument callback. The trailing 0 is passed as the
                    // flags value.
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
                    // T(-1633490746) opens a group that p(false) closes right after the click
                    // action is read, so the two must stay paired.
                    composer.startReplaceGroup(-1633490746)
                    val viewScope = this.second as CoroutineScope
                    val changedScope = composer.changedInstance(viewScope)
                    val sheetState = this.third as R1_2
                    val sheetChanged = composer.changedInstance(sheetState)
                    var rememberedValue = composer.rememberedValue()
                    // The stored value is rebuilt when viewScope or sheetState reports a change,
                    // or when it still equals l_2.a. The click action therefore always holds the
                    // current scope and sheet state.
                    if (changedScope or sheetChanged || rememberedValue === l_2.a) {
                        rememberedValue = SheetClickAction(viewScope, sheetState, 1)
                        composer.updateRememberedValue(rememberedValue)
                    }
                    val onClick = rememberedValue as () -> Unit
                    composer.endReplaceGroup()
                    // The flag value 28 goes with the three nulls and false passed before onClick.
                    val clickableModifier = androidx.compose.foundation.a_2.d(modifier, null, null, false, null, onClick, 28)
                    val boxAlignment = r_2.d(d0.c_2.e, false)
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
                    // content runs after the modifier is written and before p(true), so whatever
                    // it emits lands inside this node.
                    content.invoke(composer, 0)
                    composer.endNode()
                }
                return Unit
            }
            else -> {
                val composer = composerObject as Composer
                if (((changed as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = d0.m_2.b
                    val fillModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f)
                    val padding = 16f
                    // The values are 16f, 4f, 16f and 16f, so only the second side uses 4f.
                    val paddingModifier = androidx.compose.foundation.layout.a_2.l(fillModifier, padding, 4f, padding, padding)
                    // The column uses y.n_2.d with d0.c_2.n and flag 54. Its node follows the same
                    // X/l-or-h0/z/p(true) order as the box.
                    val colLayout = x_2.a(y.n_2.d, d0.c_2.n, composer, 54)
                    val columnHash = composer.compoundKeyHash
                    val compositionLocalMap = composer.currentCompositionLocalMap
                    val contentModifier = d0.a_2.d(composer, paddingModifier)
                    val constructor = B0.j_2.b
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = B0.j_2.f
                    R.b_2.z(composer, setMeasurePolicy, colLayout)
                    val setLocalMap = B0.j_2.e
                    R.b_2.z(composer, setLocalMap, compositionLocalMap)
                    val setHash = B0.j_2.g
                    if (composer.inserting || composer.rememberedValue() != columnHash) {
                        m3.a_2.t(columnHash, composer, columnHash, setHash)
                    }
                    val setContent = B0.j_2.d
                    R.b_2.z(composer, setContent, contentModifier)
                    // The nested row reuses the setters from the column; its p(true) comes first
                    // of the two at the end.
                    val rowModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f)
                    val aligned = i0_2.a(y.n_2.b, d0.c_2.j, composer, 54)
                    val rowHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val finalModifier = d0.a_2.d(composer, rowModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    R.b_2.z(composer, setMeasurePolicy, aligned)
                    R.b_2.z(composer, setLocalMap, localMap)
                    if (composer.inserting || composer.rememberedValue() != rowHash) {
                        m3.a_2.t(rowHash, composer, rowHash, setHash)
                    }
                    R.b_2.z(composer, setContent, finalModifier)
                    // rowInner is 30f, and the icon inside it is 16f (padding), leaving 7f on each
                    // side.
                    val rowInner = androidx.compose.foundation.layout.c_2.k(modifier, 30f)
                    val colorsLocal = ColorsProvider.localColors
                    val themeColors = composer.consume(colorsLocal) as AppColors
                    val palette = Palettes.main
                    // themeColors chooses between palette.surface and palette.surfaceDark. The
                    // same circle shape is used for the background and for F_2.p.
                    val background = themeColors.select(palette.surface, palette.surfaceDark)
                    val circle = G.e_2.a
                    val rowInnerWithFill = F_2.p(androidx.compose.foundation.a_2.b(rowInner, background, circle), circle)
                    // Same pattern as the sheet click: CallbackLambda(9, cb) is rebuilt only when
                    // composer.changed(cb) reports a change or the stored value is l_2.a.
                    composer.startReplaceGroup(5004770)
                    val cb = this.fourth as () -> Unit
                    val changedCallback = composer.changed(cb)
                    var rememberedViewModel = composer.rememberedValue()
                    if (changedCallback || rememberedViewModel === l_2.a) {
                        rememberedViewModel = CallbackLambda(9, cb)
                        composer.updateRememberedValue(rememberedViewModel)
                    }
                    val clickAction = rememberedViewModel as () -> Unit
                    composer.endReplaceGroup()
                    // The flag value 7 goes with false and the two nulls before clickAction.
                    val clickableModifier = androidx.compose.foundation.a_2.e(
                        rowInnerWithFill,
                        false,
                        null,
                        null,
                        clickAction,
                        7
                    )
                    val boxAlignment = r_2.d(d0.c_2.e, false)
                    val boxHash = composer.compoundKeyHash
                    val boxSnapshot = composer.currentCompositionLocalMap
                    val boxContentModifier = d0.a_2.d(composer, clickableModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    R.b_2.z(composer, setMeasurePolicy, boxAlignment)
                    R.b_2.z(composer, setLocalMap, boxSnapshot)
                    if (composer.inserting || composer.rememberedValue() != boxHash) {
                        m3.a_2.t(boxHash, composer, boxHash, setHash)
                    }
                    R.b_2.z(composer, setContent, boxContentModifier)
                    val iconRes = D9.n_2.c(AppDrawables.headerIcon(), composer, 0)
                    val iconModifier = androidx.compose.foundation.layout.c_2.k(modifier, padding)
                    K_2.b(iconRes, null, iconModifier, palette.muted, composer, 432, 0)
                    // The first p(true) closes the icon box and the second closes the row. The
                    // column stays open until the end.
                    composer.endNode()
                    composer.endNode()
                    // The vertical gaps run 28f, 8f, 24f and 24f, placed between the icon row,
                    // headline, description, code field and submit button.
                    val smallSpacer = androidx.compose.foundation.layout.c_2.e(modifier, 28f)
                    y.e_2.d(composer, smallSpacer)
                    val messageText = ComposeUtils.stringOf(AppStrings.headline.value as StringResource, composer)
                    val messageColor = (composer.consume(colorsLocal) as AppColors).textColors().primary
                    val typographyLocal = TypographyProvider.localTypography
                    val messageStyle = (composer.consume(typographyLocal) as AppTypography).title.semibold as TextStyle
                    // The headline is passed X0.k_2(3) with flag 65018. The description below
                    // passes null there with flag 65530.
                    K1_2.b(
                        messageText,
                        null,
                        messageColor,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        X0.k_2(3),
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        messageStyle,
                        composer,
                        0,
                        0,
                        65018
                    )
                    val spacing = 8f
                    val smallSpacer2 = androidx.compose.foundation.layout.c_2.e(modifier, spacing)
                    y.e_2.d(composer, smallSpacer2)
                    val subText = ComposeUtils.stringOf(AppStrings.description.value as StringResource, composer)
                    val subStyle = (composer.consume(typographyLocal) as AppTypography).body.regular as TextStyle
                    K1_2.b(
                        subText,
                        null,
                        palette.muted,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        subStyle,
                        composer,
                        0,
                        0,
                        65530
                    )
                    val largeSpacing = 24f
                    val firstDivider = androidx.compose.foundation.layout.c_2.e(modifier, largeSpacing)
                    y.e_2.d(composer, firstDivider)
                    val fillModifier2 = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f)
                    // The field uses fraction 1.0f and a height of 76f.
                    val dividerModifier = androidx.compose.foundation.layout.c_2.e(fillModifier2, 76f)
                    val info = this.first as CodeInputState
                    val codeText = info.text
                    // The corner value reuses largeSpacing (24f), so changing the spacer also
                    // changes the shape.
                    val codeShape = G.e_2.b(largeSpacing)
                    val codeStyle = ((composer.consume(typographyLocal) as AppTypography).label.variants as StyleSet).semibold as TextStyle
                    val horizontalPadding = 20f
                    // The values are 20f, 8f, 20f and 8f: horizontalPadding on the first and third
                    // sides, spacing on the second and fourth.
                    val codePadding = e0_2(horizontalPadding, spacing, horizontalPadding, spacing)
                    val codeLabel = CodeInputContent.label
                    // second receives each text change. codeText is read from first, so the shown
                    // value follows the CodeInputState.
                    s3.g.c(
                        codeText,
                        this.second as (Any?) -> Unit,
                        dividerModifier,
                        null,
                        codeLabel,
                        null,
                        null,
                        codeStyle,
                        null,
                        0.0f,
                        null,
                        0.0f,
                        null,
                        null,
                        null,
                        false,
                        0,
                        false,
                        codeShape,
                        null,
                        codePadding,
                        null,
                        false,
                        false,
                        0.0f,
                        null,
                        composer,
                        24960,
                        0,
                        0,
                        65797992
                    )
                    val secondDivider = androidx.compose.foundation.layout.c_2.e(modifier, largeSpacing)
                    y.e_2.d(composer, secondDivider)
                    val submitModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f)
                    val submitText = ComposeUtils.stringOf(AppStrings.submit.value as StringResource, composer)
                    // The button is enabled only while info.isSubmitEnabled holds, and clicking it
                    // invokes third.
                    val submitEnabled = info.isSubmitEnabled
                    StyledButton.render(ButtonStyles.primary, submitModifier, submitText, null, null, false, false, submitEnabled, null, false, this.third as () -> Unit, composer, 54, 0, 888)
                    // This closes the column node opened above.
                    composer.endNode()
                }
                return Unit
            }
        }
    }
}
