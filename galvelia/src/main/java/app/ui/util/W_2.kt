package app.ui.util

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import functions.Callback
import map.MapWindowWrapper
import ui.mapscreen.DisposableEffectLambda

/**
 * R8's holder of the map's effects: each runs on the window of the map [state] shows, once the
 * map is there, and again when the window or its keys change.
 */
object W_2 {
    /** [onAttach] runs on the window while the map is shown, [onDetach] when it goes. */
    @Composable
    fun a(state: cc.e_2, onDetach: Callback<MapWindowWrapper>, onAttach: Callback<MapWindowWrapper>) {
        val window = state.window
        val attach = remember { mutableStateOf(onAttach) }.apply { value = onAttach }
        val detach: MutableState<Any?> = remember { mutableStateOf<Any?>(onDetach) }.apply { value = onDetach }
        DisposableEffect(window) { DisposableEffectLambda(window, attach, detach, 0).invoke(this) }
    }

    /** [block] runs on the window each time [key] changes; [onDispose], if any, undoes it. */
    @Composable
    fun b(state: cc.e_2, key: Any?, onDispose: Callback<MapWindowWrapper>?, block: Callback<MapWindowWrapper>) {
        c(state, key, null, onDispose, block)
    }

    /** [block] runs on the window each time [key1] or [key2] changes; [onDispose], if any, undoes it. */
    @Composable
    fun c(state: cc.e_2, key1: Any?, key2: Any?, onDispose: Callback<MapWindowWrapper>?, block: Callback<MapWindowWrapper>) {
        val window = state.window
        // The effect runs what the latest composition gave, whenever it (re)starts.
        val currentBlock = rememberUpdatedState(block)
        val currentOnDispose = rememberUpdatedState(onDispose)
        DisposableEffect(window, key1, key2) {
            if (window != null) currentBlock.value(window)
            onDispose { if (window != null) currentOnDispose.value?.invoke(window) }
        }
    }
}
