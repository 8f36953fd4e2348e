/*
 * Holds one of several composable bodies behind a single two-argument function type, so an
 * instance can be passed wherever a lambda taking a Composer and a flag word is expected. The
 * constructor fixes index and three untyped captures. invoke casts p0 to Composer and p1 to the
 * flag word, then index picks a branch that casts the captures to that branch's own types. Most
 * branches forward the captures to one composable with a null fourth argument and zero flags.
 * Branch 1 builds a titled column with two tappable action cells, branch 2 drives a page indicator
 * from a PagerModel, and branch 5 emits one selectable item per FilterOption. Nothing checks the
 * captures before the casts, so each instance must be built with the capture types its index
 * expects.
 */
package app.ui.content3

import B0.j_2
import org.jetbrains.compose.resources.StringResource
import androidx.compose.ui.text.TextStyle
import O.D0
import O.K1_2
import O.u1_2
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composer
import app.actions.CallbackLambdas
import app.blocks.ContentBlock
import app.callbacks.PageLambdas
import app.cart.CartModel
import app.catalog.FilterOption
import app.checkout.CartOptions
import app.common.DetailsContent
import app.content.ContentModel
import app.details.DetailsModel
import app.indicator.IndicatorColors
import app.indicator.IndicatorStyle
import app.layouts.SectionContent
import app.options.ContentOptions
import app.order.OrderActions
import app.pageindicator.PageIndicator
import app.pager.PagerModel
import app.resources.DialogStrings
import app.section.SectionModel
import app.sections.CartSection
import app.state.UiEvents
import app.state.UiState
import app.catalog.CategoryTab
import app.texts.ContentLambdas
import app.theme.AppColors
import app.theme.AppTypography
import app.theme.LocalAppColors
import app.theme.LocalAppTypography
import colors.Palette
import app.ui.OrderScreen
import app.ui.defaultIndicatorColors
import d0.m_2
import app.ui5.F_2
import y.i0_2
import y.k0_2
import y.r_2
import y.x_2

// Several composable lambdas share this class; [index] selects which body runs.
class `OrderContentLambda`(
    private val order_id: Any?,
    private val onBack: Any?,
    private val onBackClickNew: Any?,
    private val index: Int,
) : (Any?, Any?) -> Any {
    /**
     * Several composable bodies share this class, chosen by index. p0 must be a Composer and p1 a
     * Number. Each branch casts order_id, onBack and onBackClickNew to its own types, so a wrong
     * argument for a given index throws ClassCastException. The method always returns Unit.
     */
    override fun invoke(p0: Any?, p1: Any?): Any {
        // Branches exist for 0, 1, 2, 3, 5, 6 and 7. Index 4 and every other value reach the else
        // branch, which renders OrderScreen, so index 4 needs OrderActions, UiEvents and String
        // captures.
        when (index) {
            0 -> {
                val `it`: Composer = p0 as Composer
                // p1 may be any Number, and toInt keeps only the low 32 bits of a Long. With
                // $changed = 6 (binary 110) the low two bits are 2, so the body is skipped while
                // the composer is skipping. With $changed = 1 or 0 the body always runs.
                val `$changed`: Int = (p1 as Number).toInt()
                // When the low two bits of $changed equal 2 and it.x() is true, only it.N() runs
                // and nothing below is emitted. Every branch uses this same guard.
                if (((`$changed` and 0x3) == 0x2) && `it`.skipping) {
                    `it`.skipToGroupEnd()
                } else {
                    // ContentBlock gets null as its fourth argument and 0 as its flag word, so
                    // none of this lambda's own $changed bits are passed on.
                    ContentBlock(
                        order_id as ContentModel,
                        onBack as ContentOptions,
                        onBackClickNew as (Any?) -> Unit,
                        null,
                        `it`,
                        0
                    )
                }
                // Unit is returned whether the body ran or was skipped, which satisfies the Any
                // return type.
                return Unit
            }
            1 -> {
                val `it`: Composer = p0 as Composer
                val `$changed`: Int = (p1 as Number).toInt()
                if (((`$changed` and 0x3) == 0x2) && `it`.skipping) {
                    `it`.skipToGroupEnd()
                } else {
                    // This body lays out a title and a message, a horizontal divider, and then two
                    // tappable text cells separated by a vertical divider. onBack runs from the
                    // left cell and onBackClickNew from the right one.
                    val shape = G.e_2.b(15)
                    // In this branch order_id is the outer Modifier and not an id. It is clipped
                    // to the shape first, and the background below is then layered onto the
                    // clipped result.
                    val clipped = F_2.p(order_id as androidx.compose.ui.Modifier, shape)
                    val colorsLocal = LocalAppColors
                    // consume reads the AppColors provided at this point of the composition. The
                    // same lookup is repeated later for the title, the dividers and the right
                    // divider color.
                    val colors = `it`.consume(colorsLocal) as AppColors
                    val baseColor = Palette.base.shade100
                    val neutral = Palette.neutral
                    val background = androidx.compose.foundation.a_2.b(
                        clipped,
                        colors.themed(baseColor, neutral.shade800),
                        k0.n_2.a
                    )
                    val arrangement = y.n_2.c
                    val columnPolicy = x_2.a(arrangement, d0.c_2.m, `it`, 0)
                    val columnHash = `it`.compoundKeyHash
                    val columnLocals = `it`.currentCompositionLocalMap
                    // The hash and locals above and this materialized modifier are all read before
                    // the node starts, and the setters below then write them to that node.
                    val columnModifier = d0.a_2.d(`it`, background)
                    val nodeFactory = j_2.b
                    // Every layout block below repeats the same steps in the same order: X(), then
                    // l(nodeFactory) or h0(), then the measure policy, the locals and the hash,
                    // and finally the modifier. Keep that order when adding a block.
                    `it`.startReusableNode()
                    // inserting is true the first time this node is composed, and a new node is
                    // then created from nodeFactory. On later recompositions the existing node is
                    // reused instead.
                    if (`it`.inserting) {
                        `it`.createNode(nodeFactory)
                    } else {
                        `it`.useNode()
                    }
                    // The four setters are read from j_2 once here and reused for the header, the
                    // row and both cells, so a new block should use these same values.
                    val setMeasurePolicy = j_2.f
                    R.b_2.z(`it`, setMeasurePolicy, columnPolicy)
                    val setLocals = j_2.e
                    R.b_2.z(`it`, setLocals, columnLocals)
                    val setHash = j_2.g
                    // The hash is written only when it.O is true or the stored value differs from
                    // columnHash.
                    if (`it`.inserting || `it`.rememberedValue() != columnHash) {
                        m3.a_2.t(columnHash, `it`, columnHash, setHash)
                    }
                    val setModifier = j_2.d
                    R.b_2.z(`it`, setModifier, columnModifier)
                    // modifier is the base for every child in this branch. Only the outer column
                    // starts from order_id.
                    val modifier = m_2.b
                    // This value is reused as the side padding of the header and of both action
                    // cells, so changing it moves all three together.
                    val horizontalPadding = 16f
                    val headerPadding = androidx.compose.foundation.layout.a_2.l(
                        modifier,
                        horizontalPadding,
                        19f,
                        horizontalPadding,
                        17f
                    )
                    val headerPolicy = x_2.a(arrangement, d0.c_2.n, `it`, 48)
                    val headerHash = `it`.compoundKeyHash
                    val headerLocals = `it`.currentCompositionLocalMap
                    val headerModifier = d0.a_2.d(`it`, headerPadding)
                    `it`.startReusableNode()
                    if (`it`.inserting) {
                        `it`.createNode(nodeFactory)
                    } else {
                        `it`.useNode()
                    }
                    R.b_2.z(`it`, setMeasurePolicy, headerPolicy)
                    R.b_2.z(`it`, setLocals, headerLocals)
                    if (`it`.inserting || `it`.rememberedValue() != headerHash) {
                        m3.a_2.t(headerHash, `it`, headerHash, setHash)
                    }
                    R.b_2.z(`it`, setModifier, headerModifier)
                    // DialogStrings.title.value must hold a StringResource, or this cast throws.
                    // The message, leftAction and rightAction values are cast the same way below.
                    val title = A4.b_2.C(DialogStrings.title.value as StringResource, `it`)
                    val typographyLocal = LocalAppTypography
                    // The title reads the c field of body.large. The left and right labels read
                    // the a field of the same body.large, and the message reads the a field of
                    // caption.medium.
                    val titleStyle =
                        ((`it`.consume(typographyLocal) as AppTypography).body.large as j2.n_2).c as TextStyle
                    // The title color comes from AppColors.primary(), while the message uses a
                    // fixed neutral shade and both actions a fixed accent shade. The last argument
                    // here is 65530, which is 512 more than the 65018 passed by the three texts
                    // that fill the tenth slot.
                    K1_2.b(
                        title, null, (`it`.consume(colorsLocal) as AppColors).primary().shade50, 0L, null, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, titleStyle, `it`, 0, 0, 65530
                    )
                    // c_2.e with 2f is the only element between the title and the message. The
                    // vertical divider below uses c_2.e on the same base with 46f.
                    y.e_2.d(`it`, androidx.compose.foundation.layout.c_2.e(modifier, 2f))
                    val message = A4.b_2.C(DialogStrings.message.value as StringResource, `it`)
                    val messageStyle =
                        ((`it`.consume(typographyLocal) as AppTypography).caption.medium as j2.n_2).a as TextStyle
                    // The message, left and right texts all pass X0.k_2(3). The title passes null
                    // here instead.
                    val centered = X0.k_2(3)
                    K1_2.b(
                        message, null, neutral.shade400, 0L, null, null, null, 0L, null, centered, 0L, 0, false, 0,
                        0, null, messageStyle, `it`, 0, 0, 65018
                    )
                    // There are five X() calls in this body and five matching true arguments: this
                    // p(true), the one after the left cell, and the three passed to the final
                    // m3.a_2.v call.
                    `it`.endNode()
                    val dividerColors = `it`.consume(colorsLocal) as AppColors
                    val dividerLight = neutral.shade200
                    val dividerDark = neutral.shade700
                    // Both dividers pass the same shade200 and shade700 pair to themed, but each
                    // reads AppColors again at its own point in the body.
                    val horizontalDividerColor = dividerColors.themed(dividerLight, dividerDark)
                    val thickness: Float
                    // thickness and dividerThickness both hold 0.33f. The horizontal divider uses
                    // one and the vertical divider the other, so editing this literal changes
                    // both.
                    val dividerThickness = 0.33f.also { thickness = it }
                    // This divider is a direct child of the column. It is emitted after the header
                    // node closes and before the row opens, so it sits between the header and the
                    // action row.
                    D0.c(null, thickness, horizontalDividerColor, `it`, 48, 1)
                    val rowModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f)
                    val rowPolicy = i0_2.a(y.n_2.g, d0.c_2.k, `it`, 54)
                    val rowHash = `it`.compoundKeyHash
                    val rowLocals = `it`.currentCompositionLocalMap
                    val rowMaterialized = d0.a_2.d(`it`, rowModifier)
                    `it`.startReusableNode()
                    if (`it`.inserting) {
                        `it`.createNode(nodeFactory)
                    } else {
                        `it`.useNode()
                    }
                    R.b_2.z(`it`, setMeasurePolicy, rowPolicy)
                    R.b_2.z(`it`, setLocals, rowLocals)
                    if (`it`.inserting || `it`.rememberedValue() != rowHash) {
                        m3.a_2.t(rowHash, `it`, rowHash, setHash)
                    }
                    R.b_2.z(`it`, setModifier, rowMaterialized)
                    // onBack must be a () -> Unit in this branch. The left cell applies k0_2.a
                    // before the click handler, while the right cell applies it after. Both cells
                    // then add the same padding after the click handler in the chain.
                    val leftClickable = androidx.compose.foundation.a_2.d(
                        k0_2.a(modifier), null, null, false, null,
                        onBack as () -> Unit, 28
                    )
                    // The vertical padding is shared by the left and right cells, which keeps
                    // their heights equal.
                    val verticalPadding = 11f
                    val leftPadded = androidx.compose.foundation.layout.a_2.j(
                        leftClickable,
                        horizontalPadding,
                        verticalPadding
                    )
                    val center = d0.c_2.e
                    // Both cells build their policy from r_2.d(center, false), so their labels are
                    // placed alike. Changing one policy without the other makes the two cells
                    // differ.
                    val leftPolicy = r_2.d(center, false)
                    val leftHash = `it`.compoundKeyHash
                    val leftLocals = `it`.currentCompositionLocalMap
                    val leftModifier = d0.a_2.d(`it`, leftPadded)
                    `it`.startReusableNode()
                    if (`it`.inserting) {
                        `it`.createNode(nodeFactory)
                    } else {
                        `it`.useNode()
                    }
                    R.b_2.z(`it`, setMeasurePolicy, leftPolicy)
                    R.b_2.z(`it`, setLocals, leftLocals)
                    if (`it`.inserting || `it`.rememberedValue() != leftHash) {
                        m3.a_2.t(leftHash, `it`, leftHash, setHash)
                    }
                    R.b_2.z(`it`, setModifier, leftModifier)
                    val leftText = A4.b_2.C(DialogStrings.leftAction.value as StringResource, `it`)
                    val leftStyle =
                        ((`it`.consume(typographyLocal) as AppTypography).body.large as j2.n_2).a as TextStyle
                    val accent = Palette.accent
                    K1_2.b(
                        leftText, null, accent.shade500, 0L, null, null, null, 0L, null, X0.k_2(3), 0L, 0, false, 0,
                        0, null, leftStyle, `it`, 0, 0, 65018
                    )
                    `it`.endNode()
                    val verticalDividerColor = (`it`.consume(colorsLocal) as AppColors).themed(dividerLight, dividerDark)
                    // The vertical divider is given a 46f size and sits between the two action
                    // cells.
                    D0.h(
                        androidx.compose.foundation.layout.c_2.e(modifier, 46f),
                        dividerThickness,
                        verticalDividerColor,
                        `it`,
                        54
                    )
                    // onBackClickNew must be a () -> Unit here, the same type that onBack has in
                    // this branch.
                    val rightPadded = androidx.compose.foundation.layout.a_2.j(
                        k0_2.a(
                            androidx.compose.foundation.a_2.d(
                                modifier, null, null, false, null, onBackClickNew as () -> Unit, 28
                            )
                        ),
                        horizontalPadding,
                        verticalPadding
                    )
                    val rightPolicy = r_2.d(center, false)
                    val rightHash = `it`.compoundKeyHash
                    val rightLocals = `it`.currentCompositionLocalMap
                    val rightModifier = d0.a_2.d(`it`, rightPadded)
                    `it`.startReusableNode()
                    if (`it`.inserting) {
                        `it`.createNode(nodeFactory)
                    } else {
                        `it`.useNode()
                    }
                    R.b_2.z(`it`, setMeasurePolicy, rightPolicy)
                    R.b_2.z(`it`, setLocals, rightLocals)
                    if (`it`.inserting || `it`.rememberedValue() != rightHash) {
                        m3.a_2.t(rightHash, `it`, rightHash, setHash)
                    }
                    R.b_2.z(`it`, setModifier, rightModifier)
                    val rightText = A4.b_2.C(DialogStrings.rightAction.value as StringResource, `it`)
                    val rightStyle =
                        ((`it`.consume(typographyLocal) as AppTypography).body.large as j2.n_2).a as TextStyle
                    val rightAlign = X0.k_2(3)
                    K1_2.b(
                        rightText, null, accent.shade500, 0L, null, null, null, 0L, null, rightAlign, 0L, 0, false, 0,
                        0, null, rightStyle, `it`, 0, 0, 65018
                    )
                    // The three true arguments follow the right cell, the row and the column
                    // opened above.
                    m3.a_2.v(`it`, true, true, true)
                }
                return Unit
            }
            2 -> {
                val `it`: Composer = p0 as Composer
                val `$changed`: Int = (p1 as Number).toInt()
                if (((`$changed` and 0x3) == 0x2) && `it`.skipping) {
                    `it`.skipToGroupEnd()
                } else {
                    // defaultIndicatorColors runs once inside a replace group keyed 1010614707,
                    // and its result is dropped. The value used below comes from the second call,
                    // made after that group ends.
                    `it`.startReplaceGroup(1010614707)
                    defaultIndicatorColors(`it`)
                    `it`.endReplaceGroup()
                    val defaults = defaultIndicatorColors(`it`)
                    val colors = `it`.consume(LocalAppColors) as AppColors
                    val neutral = Palette.neutral
                    val activeColor = colors.themed(neutral.shade100, neutral.shade800)
                    // Only the active color is replaced. The inactive color, spacing and size come
                    // from defaultIndicatorColors.
                    val indicatorColors = IndicatorColors(activeColor, defaults.inactive, defaults.spacing, defaults.size)
                    val style = IndicatorStyle(indicatorColors, false)
                    // order_id is the PagerModel in this branch. pageCount is read once per
                    // composition, so a new count reaches PageIndicator only when this body
                    // recomposes.
                    val pager = order_id as PagerModel
                    val pageCount = pager.pageCount
                    val modifier = androidx.compose.foundation.layout.c_2.o(m_2.b, 81f)
                    `it`.startReplaceGroup(-1746271574)
                    val onPageSelected = onBack as (Any?, Any?) -> Unit
                    // The stored callback is rebuilt only when onPageSelected or pager changed, or
                    // when the slot still holds R.l_2.a. Otherwise the instance from the last pass
                    // is reused.
                    val changed = `it`.changed(onPageSelected) or `it`.changedInstance(pager)
                    var remembered = `it`.rememberedValue()
                    if (changed || remembered === androidx.compose.runtime.Composer.Empty) {
                        // onBackClickNew must be a MutableState in this branch. It is passed to
                        // PageLambdas but is not checked by changed, so a new MutableState
                        // instance on its own does not rebuild the stored callback.
                        remembered = PageLambdas(onPageSelected, pager, onBackClickNew as MutableState<Any?>, 0)
                        `it`.updateRememberedValue(remembered)
                    }
                    val onSelect = remembered as (Any?) -> Unit
                    `it`.endReplaceGroup()
                    // PageIndicator gets the remembered callback rather than onPageSelected
                    // directly, along with the fixed flag word 3072.
                    PageIndicator(style, pageCount, onSelect, modifier, `it`, 3072)
                }
                return Unit
            }
            3 -> {
                val `it`: Composer = p0 as Composer
                val `$changed`: Int = (p1 as Number).toInt()
                if (((`$changed` and 0x3) == 0x2) && `it`.skipping) {
                    `it`.skipToGroupEnd()
                } else {
                    // In this branch onBackClickNew must be OrderActions, not a function as in
                    // most other branches.
                    CartSection(
                        order_id as CartModel,
                        onBack as CartOptions,
                        onBackClickNew as OrderActions,
                        null,
                        `it`,
                        0
                    )
                }
                return Unit
            }
            5 -> {
                val `it`: Composer = p0 as Composer
                val `$changed`: Int = (p1 as Number).toInt()
                if (((`$changed` and 0x3) == 0x2) && `it`.skipping) {
                    `it`.skipToGroupEnd()
                } else {
                    // An empty list emits nothing. Every pass of the loop opens a replace group
                    // with the same key, so items are matched to their stored slots by position.
                    for (option in order_id as List<FilterOption>) {
                        // Options are compared with equals. A null onBack leaves every option
                        // unselected.
                        val selected = option == (onBack as FilterOption?)
                        val selectedColor = Palette.accent.shade500
                        // Unlike the tabs, the unselected color depends on the theme, while the
                        // selected color is a fixed accent.
                        val unselectedColor = (`it`.consume(LocalAppColors) as AppColors)
                            .themed(Palette.secondary.shade400, Palette.base.shade100)
                        `it`.startReplaceGroup(-1633490746)
                        val onSelect = onBackClickNew as (Any?) -> Unit
                        // Unlike ||, or evaluates both calls. Each call therefore updates its
                        // stored value on every pass, even when the first one already reports a
                        // change.
                        val changed = `it`.changed(onSelect) or `it`.changedInstance(option)
                        var remembered = `it`.rememberedValue()
                        if (changed || remembered === androidx.compose.runtime.Composer.Empty) {
                            // The stored click handler is rebuilt when onSelect changes or when a
                            // different option instance sits at this position, for example after
                            // the list is reordered, because changedInstance compares by identity.
                            remembered = CallbackLambdas(16, onSelect, option)
                            `it`.updateRememberedValue(remembered)
                        }
                        val onClick = remembered as () -> Unit
                        `it`.endReplaceGroup()
                        // ContentLambdas(6, option) is created anew on every pass and is not
                        // remembered. If two options are equal and onBack equals them, both items
                        // show as selected.
                        u1_2.b(
                            selected, onClick, null, false,
                            Z.d_2.e(-1848971522, ContentLambdas(6, option), `it`), null,
                            selectedColor, unselectedColor, null, `it`, 24576
                        )
                    }
                }
                return Unit
            }
            6 -> {
                val `it`: Composer = p0 as Composer
                val `$changed`: Int = (p1 as Number).toInt()
                if (((`$changed` and 0x3) == 0x2) && `it`.skipping) {
                    `it`.skipToGroupEnd()
                } else {
                    // Branches 6 and 7 take the same capture types apart from the model. In both,
                    // onBack must be UiState and onBackClickNew a one-argument function.
                    SectionContent(
                        order_id as SectionModel,
                        onBack as UiState,
                        onBackClickNew as (Any?) -> Unit,
                        null,
                        `it`,
                        0
                    )
                }
                return Unit
            }
            7 -> {
                val `it`: Composer = p0 as Composer
                val `$changed`: Int = (p1 as Number).toInt()
                if (((`$changed` and 0x3) == 0x2) && `it`.skipping) {
                    `it`.skipToGroupEnd()
                } else {
                    DetailsContent(
                        order_id as DetailsModel,
                        onBack as UiState,
                        onBackClickNew as (Any?) -> Unit,
                        null,
                        `it`,
                        0
                    )
                }
                return Unit
            }
            else -> {
                val `it`: Composer = p0 as Composer
                val `$changed`: Int = (p1 as Number).toInt()
                if (((`$changed` and 0x3) == 0x2) && `it`.skipping) {
                    `it`.skipToGroupEnd()
                } else {
                    // OrderScreen takes the composer as its third argument, unlike the other calls
                    // here, where it comes just before the flag word. In this branch
                    // onBackClickNew must be a String.
                    OrderScreen(
                        0,
                        order_id as OrderActions,
                        `it`,
                        null,
                        onBack as UiEvents,
                        onBackClickNew as String
                    )
                }
                return Unit
            }
        }
    }
}
