package app.login

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import app.ui.numberinput.NumberInputBoxContent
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
        // The first commit's code field: five digit cells over a number field (at most five
        // characters), a cell lit while the field has the focus.
        val focusRequester = remember { FocusRequester() }
        val interactionSource = remember { MutableInteractionSource() }
        val focused = remember { mutableStateOf(false) }
        BoxWithConstraints(Modifier.fillMaxWidth().testTag("code").onFocusChanged { focused.value = it.hasFocus }) {
            NumberInputBoxContent(state.code, onCodeChange, focusRequester, interactionSource, !state.isLoading, focused)
                .invoke(this, currentComposer, 0)
        }
        state.codeError?.text?.let { Text(it) }
        if (state.isLoading) CircularProgressIndicator()
        if (state.requestCodeButtonIsActive) {
            TextButton(onResendCode) { Text("Получить новый код") }
        } else {
            Text("Новый код через ${state.retryAfter.inWholeSeconds} с")
        }
        TextButton(onChangePhone) { Text("Изменить номер") }
    }
}
