package app.model.promo

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.buildAnnotatedString
import animation.LinkClickHandler
import app.actions.ActionItem
import app.promo.ui.promoString
import app.promotion.Promotion
import app.codeinput.CodeInputState
import app.components.AppBottomSheet
import app.feedback.RatingScreenContent
import com.arkivanov.decompose.ComponentContext
import component.RenderableComponent
import org.jetbrains.compose.resources.stringResource

// The promo list's slot children (PromoListComponentImpl.childSlot); each closes through onClose.

/**
 * The code's entry: the first commit's code-entry sheet (RatingScreenContent variant 4: close mark,
 * title, text, the code's field, Use while a code is typed) over the typed code; Use hands it to onUse.
 */
@Composable
private fun CodeEntry(onClose: () -> Unit, modifier: Modifier, onUse: (String) -> Unit) {
    val code = remember { mutableStateOf("") }
    AppBottomSheet(modifier, onClose) {
        RatingScreenContent(
            CodeInputState(code.value, code.value.isNotBlank()), { typed: Any? -> code.value = typed as String },
            { onUse(code.value) }, onClose, 4,
        ).invoke(currentComposer, 0)
    }
}

/**
 * The promo code entry: Use hands the code to onSubmit, which answers through onPromoDetail when
 * the code is a listed promotion (its details, or the replace prompt while a promo is active).
 */
class AddPromoComponentImpl(
    componentContext: ComponentContext,
    private val onClose: () -> Unit,
    private val onSubmit: (String, (Boolean, Promotion) -> Unit) -> Unit,
    private val onPromoDetail: (Boolean, Promotion) -> Unit,
) : RenderableComponent, ComponentContext by componentContext {

    @Composable
    override fun Content(modifier: Modifier) {
        CodeEntry(onClose, modifier) { code -> onSubmit(code, onPromoDetail) }
    }
}

/** Another promo code in place of the active one: Use sends the apply metric and applies it. */
class ChangePromoComponentImpl(
    componentContext: ComponentContext,
    private val onClose: () -> Unit,
    private val onSendMetricApply: () -> Unit,
    private val onPromoApply: (String, Boolean, String, String?) -> Unit,
) : RenderableComponent, ComponentContext by componentContext {

    @Composable
    override fun Content(modifier: Modifier) {
        CodeEntry(onClose, modifier) { code ->
            onSendMetricApply()
            onPromoApply(code.trim(), false, "replace_promo", null)
            onClose()
        }
    }
}

/**
 * A promotion's details: Apply puts its code on the cart, Share shares it, and a tap on a link in
 * its text opens it through onLinkClick.
 */
class PromoDetailComponentImpl(
    private val promotion: Promotion,
    componentContext: ComponentContext,
    private val onClose: () -> Unit,
    private val onPromoSelect: (String, Boolean, String, String?) -> Unit,
    private val onShareClick: (Promotion) -> Unit,
    private val onLinkClick: (String) -> Unit,
) : RenderableComponent, ComponentContext by componentContext {

    @Composable
    override fun Content(modifier: Modifier) {
        AlertDialog(
            onDismissRequest = onClose,
            confirmButton = {
                TextButton({
                    onPromoSelect(promotion.code, false, "promo_detail", null)
                    onClose()
                }) { Text(stringResource(promoString("promodetails", "promo_detail_apply_button", 10, 57))) }
            },
            modifier = modifier,
            dismissButton = { TextButton({ onShareClick(promotion) }) { Text("↗") } },
            title = { Text(promotion.title) },
            text = {
                // The description's links are "CLICK" annotations; a tap on one runs its action
                // (the first commit's LinkClickHandler).
                val links = Regex("https?://\\S+").findAll(promotion.description).toList()
                val text = buildAnnotatedString {
                    append(promotion.description)
                    links.forEach { addStringAnnotation("CLICK", it.value, it.range.first, it.range.last + 1) }
                }
                val actions = links.map { link -> ActionItem(link.value) { onLinkClick(link.value) } }
                val layout = remember { mutableStateOf<TextLayoutResult?>(null) }
                val onTap = remember(text) { LinkClickHandler(layout, text, actions) }
                Text(text, Modifier.pointerInput(text) { detectTapGestures(onTap = { onTap(it) }) }, onTextLayout = { layout.value = it })
            },
        )
    }
}
