/*
 * Renders one of two composable blocks chosen by variant, and reads its four untyped fields by
 * casting them where they are used. The meaning of first to fourth therefore differs per variant,
 * and a value of the wrong type fails with a ClassCastException. Variant 0 wraps second, third and
 * fourth in an AnimatedContentScopeLambda and passes it, with first as a RatingState, to s3.g.g
 * under the label "RatingCrossfade". Variant 4 emits a column holding a row with a box whose click
 * action wraps fourth, a headline, a description, an s3.g.c field given first's CodeInputState
 * text and second, and a submit button calling third. Any other variant throws
 * IllegalStateException.
 */
package app.feedback

import org.jetbrains.compose.resources.StringResource
import O.K1_2
import O.K_2
import androidx.compose.runtime.Composer
import app.buttons.StyledButton
import app.buttonstyles.ButtonStyles
import app.callbacks.CallbackLambda
import app.codeinput.CodeInputContent
import app.codeinput.CodeInputState
import app.compose.support.AnimatedContentScopeLambda
import app.strings.AppStrings
import app.ui.util2.ComposeUtils
import app.ui5.F_2
import colors.Palette
import y.e0_2
import y.i0_2
import y.r_2
import y.x_2

// Composable content blocks; [variant] selects which one is rendered.
class RatingScreenContent(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val variant: Int
) : (Any?, Any?) -> Any? {
    /**
     * composerObject must be a Composer and changed a Number. Each handled variant returns Unit
     * after it either skips its group or emits it.
     */
    override fun invoke(composerObject: Any?, changed: Any?): Any? {
        when (this.variant) {
            0 -> {
                val composer = composerObject as Composer
                // This tests the low two bits of changed: for example, 6 and 3 gives 2. Only when
                // they equal 2 and composer.skipping holds is N() called and nothing below emitted. The
                // same test opens every branch.
                if (((changed as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Generic types are erased at runtime, so these function-type casts check only
                    // the arity. A wrong parameter type fails later, when the lambda is called.
                    val animatedContentScope = AnimatedContentScopeLambda(
                        this.second as (Any?) -> Unit,
                        this.third as () -> Unit,
                        this.fourth as () -> Unit,
                        2
                    )
                    val contentTransform = Z.d_2.e(1340897355, animatedContentScope, composer)
                    // first must be a RatingState here, while variant 4 reads the same field as a
                    // CodeInputState. The value built from the scope lambda goes in as the fifth
                    // argument.
                    s3.g.g(
                        this.first as RatingState,
                        null,
                        null,
                        "RatingCrossfade",
                        contentTransform,
                        composer,
                        27648,
                        6
                    )
                }
                return Unit
            }
            // Variants 1 to 3 (the cart's equipment row, the promo content, a sheet's click box)
            // stand in RatingScreenContentRest.kt, left out until the names they call are in the
            // tree. Variant 4 (the else branch of R8's group) is the promo-code sheet.
            4 -> {
                val composer = composerObject as Composer
                if (((changed as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // modifier is the base for each modifier in this branch, so most layout values
                    // start fresh from it rather than from the previous one.
                    val modifier = d0.m_2.b
                    val fillModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f)
                    // padding (16f) is also passed to iconModifier further down, so changing it
                    // changes both the column's inset and the icon's modifier.
                    val padding = 16f
                    // The column's modifier gets 16, 4, 16, 16 in that argument order, built on
                    // fillModifier with 1.0f.
                    val paddingModifier = androidx.compose.foundation.layout.a_2.l(fillModifier, padding, 4f, padding, padding)
                    val colLayout = x_2.a(y.n_2.d, d0.c_2.n, composer, 54)
                    // compoundKeyHash and currentCompositionLocalMap are read before
                    // startReusableNode, so they belong to the position where the column node
                    // sits.
                    val columnHash = composer.compoundKeyHash
                    val compositionLocalMap = composer.currentCompositionLocalMap
                    val contentModifier = d0.a_2.d(composer, paddingModifier)
                    val constructor = B0.j_2.b
                    // Opens the column node. It stays open until the last endNode of this branch,
                    // and the row and box nodes nest inside it.
                    composer.startReusableNode()
                    // On first composition the node is created with constructor, and on
                    // recomposition the existing node is reused. The setters below run in both
                    // cases.
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    // The same four setter values (measure policy, local map, hash, content) are
                    // applied to each of the three nodes, in the same order.
                    val setMeasurePolicy = B0.j_2.f
                    R.b_2.z(composer, setMeasurePolicy, colLayout)
                    val setLocalMap = B0.j_2.e
                    R.b_2.z(composer, setLocalMap, compositionLocalMap)
                    val setHash = B0.j_2.g
                    // The hash step runs only when inserting or when the remembered value differs
                    // from columnHash. For an unchanged node at the same position it is skipped.
                    if (composer.inserting || composer.rememberedValue() != columnHash) {
                        m3.a_2.t(columnHash, composer, columnHash, setHash)
                    }
                    val setContent = B0.j_2.d
                    R.b_2.z(composer, setContent, contentModifier)
                    val rowModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f)
                    val aligned = i0_2.a(y.n_2.b, d0.c_2.j, composer, 54)
                    val rowHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val finalModifier = d0.a_2.d(composer, rowModifier)
                    // Opens the row node inside the column. The second of the two endNode calls
                    // after the icon closes it.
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
                    val rowInner = androidx.compose.foundation.layout.c_2.k(modifier, 30f)
                    val colorsLocal = Pe.g.a
                    val themeColors = composer.consume(colorsLocal) as Pe.d_2
                    val palette = Palette.grays
                    // The box background comes from themeColors.pick given shade200 and shade700.
                    // circle is passed both with the background and to F_2.p.
                    val background = themeColors.pick(palette.shade200, palette.shade700)
                    val circle = G.e_2.a
                    val rowInnerWithFill = F_2.p(androidx.compose.foundation.a_2.b(rowInner, background, circle), circle)
                    // Same pattern as the sheet click: CallbackLambda(9, cb) is rebuilt only when
                    // composer.changed(cb) reports a change or the stored value is l_2.a.
                    composer.startReplaceGroup(5004770)
                    val cb = this.fourth as () -> Unit
                    val changedCallback = composer.changed(cb)
                    var rememberedViewModel = composer.rememberedValue()
                    // Without the changed(cb) check, a new fourth from the caller would leave the
                    // old callback wired in. Composer.Empty marks the first composition, when
                    // nothing is stored yet.
                    if (changedCallback || rememberedViewModel === androidx.compose.runtime.Composer.Empty) {
                        rememberedViewModel = CallbackLambda(9, cb)
                        composer.updateRememberedValue(rememberedViewModel)
                    }
                    val clickAction = rememberedViewModel as () -> Unit
                    // startReplaceGroup(5004770) and this call must stay paired around the
                    // remember step, so its slot is found at the same place on every
                    // recomposition.
                    composer.endReplaceGroup()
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
                    // Opens the box node inside the row. It holds only the icon, and the first
                    // endNode below closes it.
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
                    // The icon resource comes from I2.a_2.c() through D9.n_2.c. It is given
                    // iconModifier, built with padding (16f), and palette.shade500.
                    val iconRes = D9.n_2.c(I2.a_2.c(), composer, 0)
                    val iconModifier = androidx.compose.foundation.layout.c_2.k(modifier, padding)
                    K_2.b(iconRes, null, iconModifier, palette.shade500, composer, 432, 0)
                    // Closes the box, then the row, so everything after the icon is placed
                    // directly in the column.
                    composer.endNode()
                    composer.endNode()
                    // Column gaps run 28 before the headline, 8 before the description, 24 before
                    // the code field and 24 before the button.
                    val smallSpacer = androidx.compose.foundation.layout.c_2.e(modifier, 28f)
                    y.e_2.d(composer, smallSpacer)
                    // Each text is looked up through ComposeUtils.stringOf. The cast fails if
                    // AppStrings.headline.value holds something other than a StringResource.
                    val messageText = ComposeUtils.stringOf(AppStrings.headline.value as StringResource, composer)
                    // The headline color picks between shade900 and white from the same theme
                    // local used for the box background.
                    val messageColor = (composer.consume(colorsLocal) as Pe.d_2).pick(palette.shade900, Palette.blackAndWhite.white)
                    val typographyLocal = Pe.i.a
                    val messageStyle = (composer.consume(typographyLocal) as Pe.m_2).title.large.medium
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
                    // spacing (8f) is also the second and fourth values of codePadding.
                    val spacing = 8f
                    val smallSpacer2 = androidx.compose.foundation.layout.c_2.e(modifier, spacing)
                    y.e_2.d(composer, smallSpacer2)
                    val subText = ComposeUtils.stringOf(AppStrings.description.value as StringResource, composer)
                    val subStyle = (composer.consume(typographyLocal) as Pe.m_2).body.regular.style
                    // This is the same call as the headline's, but with palette.shade500, null in
                    // the tenth argument, the body regular style and a different final int.
                    K1_2.b(
                        subText,
                        null,
                        palette.shade500,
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
                    // largeSpacing (24f) also feeds G.e_2.b for codeShape, so changing this gap
                    // changes that shape argument too.
                    val largeSpacing = 24f
                    val firstDivider = androidx.compose.foundation.layout.c_2.e(modifier, largeSpacing)
                    y.e_2.d(composer, firstDivider)
                    val fillModifier2 = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f)
                    // The code field's modifier gets 76f on top of a 1.0f fill modifier.
                    val dividerModifier = androidx.compose.foundation.layout.c_2.e(fillModifier2, 76f)
                    // first is read as a CodeInputState here. It supplies both the field's text
                    // and isSubmitEnabled, so one state object drives both the field and the
                    // button.
                    val info = this.first as CodeInputState
                    val codeText = info.text
                    val codeShape = G.e_2.b(largeSpacing)
                    val codeStyle = (composer.consume(typographyLocal) as Pe.m_2).label.large.medium
                    val horizontalPadding = 20f
                    // The arguments run 20, 8, 20, 8, reusing horizontalPadding and spacing.
                    val codePadding = e0_2(horizontalPadding, spacing, horizontalPadding, spacing)
                    val codeLabel = CodeInputContent.label
                    // The field shows info.text as read in this composition, and second is passed
                    // right after it.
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
                    val submitEnabled = info.isSubmitEnabled
                    // The button is enabled by info.isSubmitEnabled, and third, cast as a
                    // zero-argument function, is passed as its callback.
                    StyledButton.render(ButtonStyles.primary, submitModifier, submitText, null, null, false, false, submitEnabled, null, false, this.third as () -> Unit, composer, 54, 0, 888)
                    // Closes the column opened at the start of this branch. Removing this call or
                    // any earlier endNode leaves the node tree unbalanced.
                    composer.endNode()
                }
                return Unit
            }
            else -> throw IllegalStateException("RatingScreenContent: variant ${this.variant} waits in RatingScreenContentRest.kt")
        }
    }
}
