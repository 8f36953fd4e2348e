@file:JvmName("AppUtilsKt")

package app.nav.stack

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.ui.LoadingIndicator

private val loadingIndicator: @Composable () -> Unit = { LoadingIndicator() }

/** The loading spinner (app.ui.LoadingIndicator) as the decompiled Java groups call it: (changed, composer). */
@Suppress("UNCHECKED_CAST")
fun LoadingIndicator(changed: Int, composer: Composer) {
    (loadingIndicator as (Composer, Int) -> Unit)(composer, changed)
}
