package app.ui.promo

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.components.AppBottomSheet
import app.components.AppButton
import app.components.PrimaryButtonStyle
import app.promo.ui.promoString
import app.theme.LocalAppTypography
import app.ui.sheet.PromoCodeState
import app.ui.LoadingIndicator
import org.jetbrains.compose.resources.stringResource

/**
 * The promo-code sheet: its title and text, the code's field (a spinner while the code is checked,
 * else a clear mark once something is typed; the refusal under it) and Use, which hands the code on.
 */
@Composable
fun PromoCodeSheet(
    onApply: () -> Unit,
    onClear: () -> Unit,
    onDismiss: () -> Unit,
    onCodeChange: (String) -> Unit,
    state: PromoCodeState,
) {
    AppBottomSheet(Modifier, onDismiss) {
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
            Text(stringResource(promoString("promocode", "promo_code_title", 154, 72)), style = LocalAppTypography.current.title.medium.bold)
            Text(stringResource(promoString("promocode", "promo_code_subtitle", 10, 143)))
            OutlinedTextField(
                state.promoCodeValue,
                onCodeChange,
                Modifier.fillMaxWidth(),
                placeholder = { Text(stringResource(promoString("promocode", "promo_hint", 290, 42))) },
                trailingIcon = when {
                    state.isLoading -> ({ LoadingIndicator(Modifier.size(20.dp)) })
                    state.promoCodeValue.isNotEmpty() -> ({ IconButton(onClear) { Icon(Icons.Filled.Close, null, Modifier.size(16.dp)) } })
                    else -> null
                },
                supportingText = state.textError?.let { { Text(it) } },
                isError = state.isError,
                singleLine = true,
            )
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
