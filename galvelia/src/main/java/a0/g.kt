package a0

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.saveable.SaveableStateHolder

/** The minified name of Compose's SaveableStateHolder. */
typealias g = SaveableStateHolder

/** d(key, content, composer, changed) = SaveableStateProvider(key, content) called with an explicit composer. */
fun SaveableStateHolder.d(key: Any, content: (Composer, Int) -> Any?, composer: Composer, changed: Int) {
    val provider: @Composable () -> Unit = {
        @Suppress("UNCHECKED_CAST")
        SaveableStateProvider(key, content as @Composable () -> Unit)
    }
    @Suppress("UNCHECKED_CAST")
    (provider as (Composer, Int) -> Unit)(composer, 1)
}
