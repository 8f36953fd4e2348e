/*
 * Draws one list entry by index, using a card composable chosen by a kind fixed at construction.
 * Each call works out change flags for the item scope and the index. It then asks the Composer
 * whether to run, and either draws the card inside its own replace group or skips to the group
 * end. Items arrive as an untyped list, so each branch casts items[index] to the type its card
 * needs. onAction is handed to every card unchanged.
 */
package app.notifications.ui

import androidx.compose.runtime.Composer
import app.address.model.CafePoint as CafeItem
import app.address.model.City
import app.notifications.card.ListItemCard
import app.articles.NotificationItem as ListItem
import app.promotion.Promotion
import colors.ColorDefaults
import colors.ColorSet
import colors.Palette
import colors.pick
import app.ui.components.CafeMenuItemCard
import app.ui.components.CategoryFilterRow
import app.init.ComposeUtils
import d0.m_2
import kotlin.jvm.internal.Lambda

/**
 * This is a four-argument lambda: p2 is the index, p3 the Composer and p4 the caller's change
 * mask. A kind of 0, 1 or 2 selects the list, cafe or promotion card, and any other value,
 * negatives included, selects the city row.
 */
internal class ItemContent(
    val items: List<Any?>,
    val onAction: Function1<Any?, Any?>,
    val kind: Int
) : Lambda<Any>(4), Function4<Any?, Any?, Any?, Any?, Any> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any {

        // If p2 is not an Int, p3 not a Composer or p4 not an Int, these casts throw before
        // anything is drawn.
        val index = (p2 as Int)
        val composer = (p3 as Composer)
        val changed = (p4 as Int)

        // Change flags for the item scope and the index
        var flags = if ((changed and 6) == 0) (if (composer.changed(p1)) 4 else 2) or changed else changed
        // Index bits are added only when the caller left bits 0x30 empty. For example, changed = 0
        // with an unchanged index adds 16.
        if ((changed and 0x30) == 0) {
            flags = flags or (if (composer.changed(index)) 32 else 16)
        }

        // Worked case: changed = 128 with scope and index both unchanged gives flags 128 or 2 or
        // 16 = 146. Then flags and 0x93 is 146, so the first argument is false and control reaches
        // skipToGroupEnd unless shouldExecute still returns true.
        if (composer.shouldExecute((flags and 0x93) != 146, flags and 1)) {
            when (kind) {

                0 -> {
                    // Each branch wraps its card in a start/end replace group pair with its own
                    // fixed key, and the pair must stay balanced.
                    composer.startReplaceGroup(-1397797297)
                    // An index outside items, or an element of another type, throws here at
                    // items[index] or at the cast.
                    ListItemCard(
                        items[index] as ListItem,
                        onAction,
                        androidx.compose.foundation.layout.a_2.k(m_2.b, 0.0f, 8f, 1),
                        composer,
                        384,
                        0
                    )
                    composer.endReplaceGroup()
                }

                1 -> {
                    composer.startReplaceGroup(-1469794918)
                    CafeMenuItemCard(
                        null,
                        items[index] as CafeItem,
                        onAction,
                        composer,
                        0
                    )
                    composer.endReplaceGroup()
                }

                2 -> {
                    composer.startReplaceGroup(-1931819434)

                    val promo = items[index] as Promotion
                    // The accent is whatever pick returns for brand.main and neutral.strong on the
                    // ColorSet read from lightLocal. It is read again each time this branch runs.
                    val promoAccent = (composer.consume(ColorDefaults.lightLocal) as ColorSet)
                        .pick(
                            Palette.brand.main,
                            Palette.neutral.strong
                        )

                    ComposeUtils.renderPromoCard(
                        promo,
                        onAction,
                        promoAccent,
                        null,
                        false,
                        0L,
                        0.0f,
                        composer,
                        0,
                        120
                    )

                    composer.endReplaceGroup()
                }

                else -> {
                    composer.startReplaceGroup(-809711502)
                    CategoryFilterRow(
                        null,
                        items[index] as City,
                        onAction,
                        composer,
                        0
                    )
                    composer.endReplaceGroup()
                }
            }
        } else {
            composer.skipToGroupEnd()
        }

        return Unit
    }
}
