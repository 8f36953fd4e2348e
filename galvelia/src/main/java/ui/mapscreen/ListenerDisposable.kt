package ui.mapscreen

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import functions.Callback
import map.MapWindowWrapper

/**
 * What a map effect that ran on [mapWindow] returns: disposing it runs the callback [state]
 * holds then (the effect's undoing, e.g. a listener removed) on the same window. kind tells the
 * effects apart.
 */
class ListenerDisposable(
    private val mapWindow: MapWindowWrapper,
    private val state: MutableState<Any?>,
    @JvmField val kind: Int,
) : DisposableEffectResult {
    override fun dispose() {
        @Suppress("UNCHECKED_CAST")
        (state.value as Callback<MapWindowWrapper>?)?.invoke(mapWindow)
    }
}
