package Y2

import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.foundation.text.KeyboardOptions

/**
 * R8's merged holder; b = the code field with an explicit composer: the code typed so far, its
 * change, and the error (shown under it while isError).
 */
object g {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun b(value: String, onValueChange: Any, modifier: Modifier?, isError: Boolean, errorText: String?, composer: Composer, changed: Int) {
        val field: @Composable () -> Unit = {
            OutlinedTextField(
                value, { (onValueChange as (Any?) -> Any?)(it) }, modifier ?: Modifier,
                isError = isError,
                supportingText = if (isError && errorText != null) ({ Text(errorText) }) else null,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword),
                singleLine = true,
            )
        }
        @Suppress("UNCHECKED_CAST")
        (field as (Composer, Int) -> Unit)(composer, 1)
    }
}
