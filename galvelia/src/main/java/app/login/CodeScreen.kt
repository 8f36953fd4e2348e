package app.login

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import auth.code.CodeUiState

/**
 * The sign-in screen's second step: the SMS code (sent at its fifth digit by the view model) and a
 * new code once the timer has run out.
 */
@Composable
fun CodeScreen(
    modifier: Modifier,
    state: CodeUiState,
    onBack: () -> Unit,
    onCodeChange: (TextFieldValue) -> Unit,
    onResendCode: () -> Unit,
    onChangePhone: () -> Unit,
) {
    Column(
        modifier.fillMaxSize().padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        TextButton(onBack) { Text("Назад") }
        Text("Введите код")
        OutlinedTextField(
            value = state.code,
            onValueChange = { value -> onCodeChange(value.copy(text = value.text.filter(Char::isDigit).take(5))) },
            modifier = Modifier.fillMaxWidth().testTag("code"),
            isError = state.codeError != null,
            supportingText = state.codeError?.text?.let { { Text(it) } },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword),
            singleLine = true,
            enabled = !state.isLoading,
        )
        if (state.isLoading) CircularProgressIndicator()
        if (state.requestCodeButtonIsActive) {
            TextButton(onResendCode) { Text("Получить новый код") }
        } else {
            Text("Новый код через ${state.retryAfter.inWholeSeconds} с")
        }
        TextButton(onChangePhone) { Text("Изменить номер") }
    }
}
