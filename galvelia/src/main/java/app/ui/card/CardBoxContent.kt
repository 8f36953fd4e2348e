/*
 * Builds the cart cost summary as a column of title and amount rows, each drawn by
 * ComposeUtils.renderCardBox. invoke follows the composer protocol: it either skips the whole
 * group, or it creates or reuses a layout node. It then sets the node's measure policy, local map,
 * key hash and modifier, emits the rows in order, and closes the node with end(true). Most
 * branch-dependent texts and colors sit in their own replace groups, so the composer can tell the
 * branches apart across recompositions. Amounts are formatted with NumberFormatting.formatNumber
 * and placed into CartResources string templates.
 */
package app.ui.card

import app.callbacks.PairCallback
import app.cart.resources.CartResources
import app.columns.Arrangement
import app.columns.ColumnLayoutPolicy
import util.ResourceReader
import app.format.NumberFormatting
import app.graphics.ImageVectorFactory
import app.layout.ComposeUiNode
import app.modifiers.Alignment
import app.modifiers.ComposedModifier
import app.modifiers.ModifierCompanion
import app.runtime.Composer
import app.runtime.Updater
import app.ui.util.ComposeUtils
import app.ui.util2.AppUtilsKt
import colors.ColorDefaults
import colors.ColorLocals
import colors.ColorSet

/**
 * Content of a card box: a column of labelled amount rows.
 */
class CardBoxContent(
    val orderAmount: Float,
    val deliveryPrice: Float,
    val discount: Float,
    val showDelivery: Boolean,
    val freeDeliveryProgress: Float,
    val bonusesEnabled: Boolean,
    val bonusesUsed: Float,
    val bonusesAdded: Float,
    val totalCost: Float,
) : PairCallback {
    /**
     * composerArg must be a Composer and changedArg must be a Number, or the casts throw
     * ClassCastException.
     */
    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as Composer
        val changed = (changedArg as Number).toInt()
        // Nothing changed since the last composition: skip this group
        if ((changed and 0x11) == 16 && composer.canSkip()) {
            composer.skipToGroupEnd()
        } else {
            // Column with 16 spacing between rows
            val arrangement = Arrangement.spacedBy(16)
            val modifier = ModifierCompanion.instance
            val measurePolicy = ColumnLayoutPolicy.create(arrangement, Alignment.start, composer, 6)
            // The key hash, local map and materialized modifier are captured here and applied to
            // the node right after it starts.
            val keyHash = composer.compoundKeyHash
            val localMap = composer.currentLocalMap()
            val materializedModifier = ComposedModifier.materialize(composer, modifier)
            val factory = ComposeUiNode.factory
            composer.startReusableNode()
            // On first composition a new node is built from the factory. On later passes the node
            // already at this slot is reused.
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            Updater.set(composer, ComposeUiNode.setMeasurePolicy, measurePolicy)
            Updater.set(composer, ComposeUiNode.setLocalMap, localMap)
            val setKeyHash = ComposeUiNode.setCompositeKeyHash
            // The key hash is written only when the node is being inserted or when the remembered
            // value differs from it.
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                ResourceReader.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
            }
            Updater.set(composer, ComposeUiNode.setModifier, materializedModifier)

            // Rows render in a fixed order: order amount, discount, optional delivery, bonuses, total
            // to pay.
            ComposeUtils.renderCardBox(
                AppUtilsKt.resolveResourceString(CartResources.orderAmountTitle.value, composer),
                AppUtilsKt.localizedString(
                    CartResources.getCartCost(), arrayOf<Any?>(NumberFormatting.formatNumber(orderAmount)), composer,
                ),
                false, 0L, null, null, composer, 0, 60,
            )

            val discountTitle = AppUtilsKt.resolveResourceString(CartResources.discountTitle.value, composer)
            val discountBody: String
            // A non-zero discount is shown as a negative cost.
            if (discount == 0f) {
                // Each branch has its own group key, so switching between zero and non-zero
                // discount replaces the group's content. Example: discount 0 uses the plain cost
                // template, and discount 150 uses the negative-cost template with 150.
                composer.startReplaceGroup(-124541734)
                discountBody = AppUtilsKt.localizedString(
                    CartResources.getCartCost(), arrayOf<Any?>(NumberFormatting.formatNumber(discount)), composer,
                )
                composer.end(false)
            } else {
                composer.startReplaceGroup(-124342063)
                discountBody = AppUtilsKt.localizedString(
                    CartResources.cartCostNegative.value,
                    arrayOf<Any?>(NumberFormatting.formatNumber(discount)),
                    composer,
                )
                composer.end(false)
            }
            composer.startReplaceGroup(-696740029)
            val discountColor: Long
            // A zero discount takes black or white from the theme's ColorSet; any other discount uses
            // shade6.
            if (discount == 0f) {
                val colorSet = composer.consume(ColorLocals.colors) as ColorSet
                val palette = ColorDefaults.base
                discountColor = colorSet.pick(palette.black, palette.white)
            } else {
                discountColor = ColorDefaults.shades.shade6
            }
            composer.end(false)
            // The order-amount and delivery rows pass 0L in this position, while the discount row
            // passes the discountColor computed above.
            ComposeUtils.renderCardBox(discountTitle, discountBody, false, discountColor, null, null, composer, 0, 52)

            // This group is opened even when showDelivery is false, so the slot structure stays
            // the same.
            composer.startReplaceGroup(-696730494)
            if (showDelivery) {
                val deliveryTitle = AppUtilsKt.resolveResourceString(CartResources.getDeliveryTitle(), composer)
                val deliveryBody: String
                // Example: a freeDeliveryProgress of 1.0 or more shows the free string; 0.5 shows the
                // formatted delivery price.
                if (freeDeliveryProgress >= 1f) {
                    composer.startReplaceGroup(-123632442)
                    deliveryBody = AppUtilsKt.resolveResourceString(CartResources.free.value, composer)
                    composer.end(false)
                } else {
                    composer.startReplaceGroup(-123536218)
                    deliveryBody = AppUtilsKt.localizedString(
                        CartResources.getCartCost(),
                        arrayOf<Any?>(NumberFormatting.formatNumber(deliveryPrice)),
                        composer,
                    )
                    composer.end(false)
                }
                // The delivery row is emitted only in this branch, so with showDelivery false the
                // column has four rows instead of five.
                ComposeUtils.renderCardBox(deliveryTitle, deliveryBody, false, 0L, null, null, composer, 0, 60)
            }
            composer.end(false)

            // bonusesEnabled switches both title and body: bonusesUsed as a negative amount, otherwise
            // bonusesAdded as a positive one.
            val bonusesTitle: String
            if (bonusesEnabled) {
                composer.startReplaceGroup(-123209571)
                bonusesTitle = AppUtilsKt.resolveResourceString(CartResources.autoroublesDeduction.value, composer)
                composer.end(false)
            } else {
                composer.startReplaceGroup(-696707945)
                bonusesTitle = AppUtilsKt.resolveResourceString(CartResources.autoroublesCalculation.value, composer)
                composer.end(false)
            }
            val bonusesBody: String
            // Title and body are chosen in separate groups. Example: enabled with bonusesUsed 200
            // gives the deduction title and negative-cost 200. Disabled with bonusesAdded 50 gives
            // the calculation title and positive-cost 50.
            if (bonusesEnabled) {
                composer.startReplaceGroup(-123007854)
                bonusesBody = AppUtilsKt.localizedString(
                    CartResources.cartCostNegative.value,
                    arrayOf<Any?>(NumberFormatting.formatNumber(bonusesUsed)),
                    composer,
                )
                composer.end(false)
            } else {
                composer.startReplaceGroup(-122800495)
                bonusesBody = AppUtilsKt.localizedString(
                    CartResources.cartCostPositive.value,
                    arrayOf<Any?>(NumberFormatting.formatNumber(bonusesAdded)),
                    composer,
                )
                composer.end(false)
            }
            // Only the bonuses row passes CardShapes.card. Its color is shade6 when bonuses are
            // enabled, otherwise a fixed color built by ImageVectorFactory.colorOf.
            ComposeUtils.renderCardBox(
                bonusesTitle,
                bonusesBody,
                false,
                if (bonusesEnabled) ColorDefaults.shades.shade6 else ImageVectorFactory.colorOf(4281648985L),
                null,
                CardShapes.card,
                composer,
                196608,
                20,
            )

            // The total row comes last and shows totalCost as given. It is not derived here from
            // the other amounts.
            ComposeUtils.renderCardBox(
                AppUtilsKt.resolveResourceString(CartResources.toPayTitle.value, composer),
                AppUtilsKt.localizedString(
                    CartResources.getCartCost(), arrayOf<Any?>(NumberFormatting.formatNumber(totalCost)), composer,
                ),
                false, 0L, null, null, composer, 384, 56,
            )
            // end(true) closes the node group opened at startReusableNode. It must stay paired
            // with that call, or the composer's group stack goes out of balance.
            composer.end(true)
        }
        // Unit is returned whether the group was skipped or composed.
        return Unit
    }
}
