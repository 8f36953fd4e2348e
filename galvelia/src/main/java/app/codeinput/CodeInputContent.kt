package app.codeinput

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.strings.AppStrings
import org.jetbrains.compose.resources.stringResource

/** The promo-code field's content lambdas: its label (promo_hint). */
object CodeInputContent {
    val label: @Composable () -> Unit = { Text(stringResource(AppStrings.hint.value)) }
}
