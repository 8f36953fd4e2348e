package app.login

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.ui.composables.PhoneFieldDecoration
import app.ui.format.InputFormat
import app.captcha.screen.CaptchaScreen
import app.config2.AppConfig
import phone.ui.PhoneUiState

/**
 * The sign-in screen's first step: the number (ten digits after +7), the consent to personal data
 * processing and the button that requests the SMS code. The captcha's token reaches the view model
 * through [onTokenReceived] (CaptchaJsBridge.onGetToken); the button waits for it. The captcha
 * (CaptchaScreen) shows once the remote config gave its site key, laid over the screen at the place
 * kept for it; links off the captcha host go to [onOpenExternal]. A tap on the consent's row
 * toggles it. The document link ([onPersonalDataProcessingClick]) has no host in this
 * build: the code names no address for it.
 */
@Composable
fun PhoneScreen(
    state: PhoneUiState,
    onBack: () -> Unit,
    onPhoneChange: (TextFieldValue) -> Unit,
    onPersonalDataProcessingConfirmedChange: (Boolean) -> Unit,
    onRequestCode: () -> Unit,
    onPersonalDataProcessingClick: (String) -> Unit,
    onTokenReceived: (String) -> Unit,
    onOpenExternal: (String) -> Unit,
    title: String?,
    modifier: Modifier?,
) {
    // The captcha is drawn over the screen (its challenge may cover it), at the place kept for it
    // in the column: the place's bounds in the layer's pixels.
    var layer by remember { mutableStateOf(Offset.Zero) }
    var place by remember { mutableStateOf<Rect?>(null) }
    Box((modifier ?: Modifier).fillMaxSize().testTag("phone_screen").onGloballyPositioned { layer = it.positionInRoot() }) {
        Column(
            Modifier.fillMaxSize().padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            TextButton(onBack) { Text("Назад") }
            Text(title.takeUnless { it.isNullOrEmpty() } ?: "Вход")
            // The first commit's phone field decoration draws the number as +7 (900) 123-45-67
            // over the field, whose own text (in the same places) is transparent under it.
            val phoneFormat = remember { InputFormat(8) }
            BasicTextField(
                value = state.phoneNumber,
                // Only digits, at most ten: the number after +7.
                onValueChange = { value ->
                    val digits = value.text.filter(Char::isDigit).take(10)
                    onPhoneChange(value.copy(text = digits))
                },
                modifier = Modifier.fillMaxWidth().testTag("phone"),
                textStyle = TextStyle(color = Color.Transparent, textAlign = TextAlign.Center),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
                singleLine = true,
                visualTransformation = phoneFormat,
                decorationBox = { field ->
                    PhoneFieldDecoration(phoneFormat, state.phoneNumber, state.phoneError?.text, 0).invoke(field, currentComposer, 0)
                },
            )
            state.phoneError?.text?.let { Text(it) }
            Row(
                Modifier.toggleable(state.personalDataProcessingConfirmed, onValueChange = onPersonalDataProcessingConfirmedChange),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Checkbox(state.personalDataProcessingConfirmed, null, Modifier.testTag("consent"))
                Text("Согласен на обработку персональных данных")
            }
            if (AppConfig.remoteConfig != null) {
                Box(
                    Modifier.fillMaxWidth().height(120.dp).testTag("captcha_place")
                        .onGloballyPositioned { place = it.boundsInRoot() },
                )
            }
            Button(
                onClick = onRequestCode,
                modifier = Modifier.fillMaxWidth().testTag("get_code"),
                enabled = state.requestCodeButtonIsActive && !state.isLoading,
            ) {
                if (state.isLoading) CircularProgressIndicator() else Text("Получить код")
            }
        }
        AppConfig.remoteConfig?.let {
            CaptchaScreen(place?.translate(-layer), it.yandexCaptchaToken, onTokenReceived, onOpenExternal, Modifier)
        }
    }
}
