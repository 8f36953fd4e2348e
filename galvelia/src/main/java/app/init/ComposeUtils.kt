package app.init

import androidx.compose.runtime.Composer
import app.debounce.SearchJobHolder
import org.jetbrains.compose.resources.StringResource
import kotlinx.coroutines.CoroutineScope
import kotlin.time.Duration

/**
 * Shared helpers the screens call through this holder.
 */
object ComposeUtils {
    /** A debounced call of block on scope: see [SearchJobHolder]. */
    fun debounceFlow(scope: CoroutineScope, delay: Duration, block: suspend () -> Unit): SearchJobHolder =
        SearchJobHolder(scope, delay, block)

    /** The text of a string resource, read with the caller's composer (stringResource). */
    fun resolveResourceString(resource: StringResource, composer: Composer): String = A4.b_2.C(resource, composer)
}
