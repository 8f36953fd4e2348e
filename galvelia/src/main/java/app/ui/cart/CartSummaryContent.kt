/*
 * Composes the cart summary, with variant choosing between two layouts that read the four untyped
 * constructor values differently. Variant 0 adds a spacer and an animated area driven by a Boolean
 * state, whose content is AnimatedDetailsContent built from a cart state and two callbacks. Any
 * other variant builds a column node by hand and writes its measure policy, composition locals,
 * key hash and modifier. It then emits a title and five summary rows inside that node. Both
 * variants skip all work when the changed flags and the composer allow it.
 */
package app.ui.cart

import app.cartlist.CartListState
import app.colors.ColorLocals
import colors.Palette
import app.colors.ThemeColors
import app.colors.Typography
import app.colors.TypographyLocals
import app.compose.Alignments
import app.compose.ComposedModifiers
import app.compose.ModifierCompanion
import app.compose.helpers.ComposeHelpers
import app.compose.lambda.ComposableLambda
import app.compose.resources.ColorHolder
import app.compose.resources.MutableState
import app.compose.resources.NodeUpdater
import app.init.ComposeUtils
import app.layout.ColumnLayoutPolicy
import app.layout.Spacers
import app.layout.UnitValue
import app.material.BasicTextComposable
import app.node.NodeOps
import app.compose.resources.ResourceRegistry
import app.text.TextStyleHolder
import app.typography.StyleTriple
import app.ui.components.MathUtil

/**
 * The field names fit only the second layout. In variant 0, expanded is a MutableState, sum is a
 * CartListState, and delivery and total are no-argument functions. Otherwise expanded is the title
 * and the other three are amount strings.
 */
public class CartSummaryContent(
    public val expanded: Any?,
    public val sum: Any?,
    public val delivery: Any?,
    public val total: Any?,
    public val variant: Int,
) : (Any?, ColorHolder, Int) -> Unit {
    override fun invoke(
        scope: Any?,
        composer: ColorHolder,
        changedInt: Int,
    ) {
        when (variant) {
            // List item: spacer followed by the animated action area
            0 -> {
                // Skips only when bit 0 of changedInt is clear, bit 4 is set and the composer
                // reports it may skip. For example, 16 can skip, while 17 or 0 always composes.
                if ((changedInt and 0b10001) == 0b10000 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.e(ModifierCompanion, 24))

                    // The cast fails if the state holds anything other than a Boolean.
                    val value = (expanded as MutableState<*>).value as Boolean
                    // AnimatedDetailsContent receives sum as its state, delivery as onConfirm and
                    // total as onCancel, each cast at this point.
                    androidx.compose.animation.a_2.a(
                        value,
                        null,
                        null,
                        null,
                        null,
                        null,
                        ComposableLambda.rememberLambda(
                            1419465844,
                            AnimatedDetailsContent(
                                sum as CartListState,
                                delivery as () -> Unit,
                                total as () -> Unit,
                                0
                            ),
                            composer
                        ),
                        composer,
                        1572864,
                        62
                    )
                }
            }

            // Card content: title and the order summary rows
            else -> {
                if ((changedInt and 0b10001) == 0b10000 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val spacing = ColumnLayoutPolicy.spacedBy(16)
                    val modifier = ModifierCompanion
                    // The spacing of 16 and the start alignment go into the measure policy that is
                    // set on the node below.
                    val measurePolicy = UnitValue.measurePolicy(spacing, Alignments.start, composer, 6)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap()
                    val materialized = ComposedModifiers.materialize(composer, modifier)
                    val factory = NodeOps.nodeFactory
                    // A node is created from the factory only while inserting. On recomposition
                    // the existing node is reused, and the setters below update it.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, NodeOps.setMeasurePolicy, measurePolicy)
                    NodeUpdater.set(composer, NodeOps.setLocalMap, localMap)
                    val setKeyHash = NodeOps.setKeyHash
                    // The key hash is written only when the node is new or the remembered value
                    // differs from the current compound key hash.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        ComposeHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    NodeUpdater.set(composer, NodeOps.setModifier, materialized)

                    val typographyLocal = TypographyLocals.typography
                    // The title uses the third style of the small body typography and a colour
                    // resolved from the text light/dark pair.
                    val titleStyle = ((composer.consume(typographyLocal) as Typography).bodies.small as StyleTriple)
                        .third as TextStyleHolder
                    val themeColors = composer.consume(ColorLocals.colors) as ThemeColors
                    val text = Palette.text
                    val titleColor = themeColors.resolve(text.light, text.dark)
                    val title = expanded as String

                    BasicTextComposable(
                        title,
                        null,
                        titleColor,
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
                        titleStyle,
                        composer,
                        0,
                        0,
                        65530
                    )

                    // Each label is a literal string, and each amount is formatted from one
                    // argument with the shared amount format. The first and third rows take sum
                    // and delivery from the constructor. The second and fourth use fixed literals
                    // and a palette tint in place of 0L.
                    MathUtil.summaryRow(
                        "\u0421\u0443\u043c\u043c\u0430 \u0437\u0430\u043a\u0430\u0437",
                        ComposeUtils.formatString(ResourceRegistry.amountFormat(), arrayOf<Any>(sum as String), composer),
                        0L, null, null, 0L, 0L, false, null, composer, 6, 508
                    )
                    MathUtil.summaryRow(
                        "\u0421\u043a\u0438\u0434\u043a\u0430",
                        ComposeUtils.formatString(ResourceRegistry.amountFormat(), arrayOf<Any>("- 310"), composer),
                        Palette.discount.tint, null, null, 0L, 0L, false, null, composer, 6, 504
                    )
                    MathUtil.summaryRow(
                        "\u0414\u043e\u0441\u0442\u0430\u0432\u043a\u0430",
                        ComposeUtils.formatString(ResourceRegistry.amountFormat(), arrayOf<Any>(delivery as String), composer),
                        0L, null, null, 0L, 0L, false, null, composer, 6, 508
                    )
                    MathUtil.summaryRow(
                        "\u0410\u0432\u0442\u043e\u0440\u0443\u0431\u043b\u0438",
                        ComposeUtils.formatString(ResourceRegistry.amountFormat(), arrayOf<Any>("+ 310"), composer),
                        Palette.bonus.tint, null, null, 0L, 0L, false, null, composer, 6, 504
                    )
                    val totalText = ComposeUtils.formatString(ResourceRegistry.amountFormat(), arrayOf<Any>(total as String), composer)
                    val totalStyle = ((composer.consume(typographyLocal) as Typography).headlines.large as StyleTriple)
                        .second as TextStyleHolder
                    // The total row passes the large headline's second style twice: once read
                    // again from the typography local, and once as totalStyle.
                    MathUtil.summaryRow(
                        "\u0418\u0442\u043e\u0433\u043e",
                        totalText,
                        0L,
                        ((composer.consume(typographyLocal) as Typography).headlines.large as StyleTriple)
                            .second as TextStyleHolder,
                        totalStyle,
                        0L, 0L, false, null, composer, 12582918, 356
                    )
                    // Ends this branch after the last row, so any new rows must go above it.
                    composer.endGroup(true)
                }
            }
        }
    }
}
