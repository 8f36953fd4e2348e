package ui.mapscreen

import androidx.compose.runtime.DisposableEffectResult

/**
 * What a disposable effect that holds nothing returns: disposing it does nothing. kind tells the
 * effects apart.
 */
class MapDisposable(@JvmField val kind: Int) : DisposableEffectResult {
    override fun dispose() {
    }
}
