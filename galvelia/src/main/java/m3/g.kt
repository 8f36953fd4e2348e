package m3

import androidx.compose.runtime.DisposableEffectResult

/** What a disposable effect that holds nothing returns: disposing it does nothing. */
class g : DisposableEffectResult {
    override fun dispose() {
    }
}
