package app.ui.util

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * A sheet's two buttons, one above the other, called with an explicit composer: the first (filled)
 * and second (outlined) titles, their clicks and the modifier; `default` bits 5 and 6 mark the
 * last two arguments left at their defaults.
 */
object ModalSheet {
    @JvmStatic
    fun Buttons(
        firstTitle: String?,
        secondTitle: String?,
        onFirst: kotlin.jvm.functions.Function0<Any?>,
        onSecond: kotlin.jvm.functions.Function0<Any?>,
        modifier: Modifier?,
        p5: Any?,
        p6: Any?,
        composer: Composer,
        changed: Int,
        default: Int,
    ) {
        val content: @Composable () -> Unit = {
            Column(modifier ?: Modifier, verticalArrangement = Arrangement.spacedBy(8.dp)) {
                Button(onClick = { onFirst.invoke() }, modifier = Modifier.fillMaxWidth()) { Text(firstTitle.orEmpty()) }
                OutlinedButton(onClick = { onSecond.invoke() }, modifier = Modifier.fillMaxWidth()) { Text(secondTitle.orEmpty()) }
            }
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 1)
    }
}
