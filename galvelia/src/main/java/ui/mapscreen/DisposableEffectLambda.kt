/*
 * Body of a Compose DisposableEffect. When a map window exists, it is passed to the callback held
 * in state and a ListenerDisposable is returned; otherwise an EmptyDisposable is returned. Both
 * receive a remapped kind.
 */
package ui.mapscreen

import functions.Callback
import map.MapWindowWrapper as MapWindow2
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import ui.mapscreen.MapDisposable as EmptyDisposable

internal class DisposableEffectLambda(
    private val mapWindow: MapWindow2?,
    private val state: MutableState<Callback<MapWindow2>>,
    private val disposableState: MutableState<Any?>,
    private val kind: Int

): Callback<DisposableEffectScope> {
    
    override fun invoke(value: DisposableEffectScope): DisposableEffectResult {
        // Maps 0 to 1, 1 to 2 and every other value to 0 before it reaches either disposable.
        val kind = when (kind) {
            0 -> 1
            1 -> 2
            else -> 0
        }
        val mapWindow = mapWindow ?: return EmptyDisposable(kind)
        state.value.invoke(mapWindow)
        return ListenerDisposable(mapWindow, disposableState, kind)

    }
}
