/*
 * Shows a screen's content with LocalIndication provided as NoIndication, which clickables beneath
 * it read.
 */
package app.ui

import androidx.compose.foundation.LocalIndication
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import app.components.NoIndication

@Composable
fun ScreenWrapper(content: @Composable () -> Unit) {
    CompositionLocalProvider(LocalIndication provides NoIndication, content = content)
}
