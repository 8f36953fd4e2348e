/*
 * Draws the saved-card section. It shows a header row with a title and a tappable action that
 * calls onDelete, then a 16 dp gap, then a selector field with the card's label and number that
 * forwards onOpen and onEdit. Kind 0 draws only that body. Any other kind draws the body inside a
 * card box with 16 dp inner padding and adds a 16 dp gap below it.
 */
package app.cartlist

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.generated.resources.Res
import app.generated.resources.card_action
import app.generated.resources.card_title
import app.ui.components.ASCardBox
import app.ui.components.CardSelectorField
import app.ui.components.selectorColors
import app.theme.LocalAppColors
import app.theme.LocalAppTypography
import colors.Palette
import colors.pick
import app.wallet.SavedCard
import org.jetbrains.compose.resources.stringResource

/**
 * Saved card section: kind 0 is the card body, any other kind wraps it in a padded card box.
 */
class CardRowContent(
    private val card: SavedCard?,
    private val onOpen: () -> Unit,
    private val onEdit: () -> Unit,
    private val onDelete: () -> Unit,
    private val kind: Int
) {

    @Composable
    operator fun invoke(scope: Any) {
        when (kind) {
            0 -> {
                Column {
                    Row {
                        Text(
                            stringResource(Res.string.card_title),
                            color = LocalAppColors.current.pick(Palette.base.black, Palette.base.white),
                            style = LocalAppTypography.current.headline.medium.bold
                        )
                        // The weighted spacer takes all free width and pushes the action text to
                        // the row's trailing edge.
                        Spacer(Modifier.weight(1f))
                        Text(
                            stringResource(Res.string.card_action),
                            modifier = Modifier.clickable(onClick = onDelete),
                            color = Palette.primary.medium,
                            style = LocalAppTypography.current.body.small.regular
                        )
                    }
                    Spacer(Modifier.height(16.dp))
                    // With a null card, both label and number are passed as null. The container
                    // and selected container use the same color pick, so the background does not
                    // change on selection.
                    CardSelectorField(
                        card?.label,
                        card?.number,
                        onOpen,
                        onEdit,
                        shape = RoundedCornerShape(16.dp),
                        colors = selectorColors(
                            containerColor = LocalAppColors.current.pick(Palette.base.white, Palette.base.black),
                            selectedContainerColor = LocalAppColors.current.pick(Palette.base.white, Palette.base.black)
                        )
                    )
                }
            }
            else -> {
                ASCardBox(contentPadding = PaddingValues(16.dp)) {
                    // The nested instance is built with kind 0, so the box wraps the body once and
                    // the call cannot recurse further.
                    CardRowContent(card, onOpen, onEdit, onDelete, 0)(this)
                }
                Spacer(Modifier.height(16.dp))
            }
        }
    }
}
