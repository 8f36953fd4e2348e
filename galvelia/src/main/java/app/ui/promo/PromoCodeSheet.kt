/*
 * Draws the promo-code entry as a bottom sheet whose every control reads one PromoCodeState and
 * reports back through four callbacks. The sheet keeps no state of its own, so typed text only
 * shows once the caller feeds the value from onCodeChange back into state.promoCodeValue.
 */
package app.ui.promo

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.components.AppBottomSheet
import app.components.AppButton
import app.components.PrimaryButtonStyle
import app.promo.ui.promoString
import app.theme.LocalAppTypography
import app.ui.sheet.PromoCodeState
import app.ui.sheet.SheetLambdas
import org.jetbrains.compose.resources.stringResource

/**
 * The promo-code sheet: its title and text, the code's field (the first commit's SheetLambdas: a spinner
 * while the code is checked, else a clear mark once something is typed; the refusal under it) and Use, which hands the code on.
 */
@Composable
fun PromoCodeSheet(
    onApply: () -> Unit,
    onClear: () -> Unit,
    onDismiss: () -> Unit,
    onCodeChange: (String) -> Unit,
    state: PromoCodeState,
) {
    // Closing the sheet goes only to onDismiss; the sheet does not clear or apply the code itself.
    AppBottomSheet(Modifier, onDismiss) {
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
            Text(stringResource(promoString("promocode", "promo_code_title", 154, 72)), style = LocalAppTypography.current.title.medium.bold)
            Text(stringResource(promoString("promocode", "promo_code_subtitle", 10, 143)))
            // isError and textError are read separately, so the field can turn red with no message
            // under it, and a message can show while isError is false.
            OutlinedTextField(
                state.promoCodeValue,
                onCodeChange,
                Modifier.fillMaxWidth(),
                placeholder = { Text(stringResource(promoString("promocode", "promo_hint", 290, 42))) },
                trailingIcon = when {
                    // The when checks isLoading first, so while a check runs the loading slot
                    // replaces the clear button even when text is present.
                    state.isLoading -> ({ SheetLambdas.headerContent.invoke(currentComposer, 0) })
                    // This uses isNotEmpty while Use uses isNotBlank, so a code of only spaces
                    // shows the clear button but leaves Use disabled.
                    state.promoCodeValue.isNotEmpty() -> ({ IconButton(onClear) { SheetLambdas.bodyContent.invoke(currentComposer, 0) } })
                    else -> null
                },
                supportingText = state.textError?.let { { Text(it) } },
                isError = state.isError,
                singleLine = true,
            )
            // onApply takes no argument, so the caller must read the code from its own state;
            // loading mirrors isLoading, as the field's icon does.
            AppButton(
                PrimaryButtonStyle,
                Modifier.fillMaxWidth(),
                stringResource(promoString("promocode", "promo_use", 333, 41)),
                enabled = state.promoCodeValue.isNotBlank(),
                loading = state.isLoading,
                onClick = onApply,
            )
        }
    }
}
