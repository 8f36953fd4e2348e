package cc

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import map.MapWindowWrapper

/**
 * The state of a map on the screen (rememberMapState): the window of the map view once it is
 * shown, null before and after; the map's effects run on it when it is there.
 */
class e_2 {
    private var current: MapWindowWrapper? by mutableStateOf(null)

    val window: MapWindowWrapper? get() = current

    fun setWindow(window: MapWindowWrapper?) {
        current = window
    }
}
