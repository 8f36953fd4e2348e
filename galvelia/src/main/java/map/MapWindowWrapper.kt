package map

import com.yandex.mapkit.map.MapWindow

/**
 * The map window whose map LambdaDispatcher kind 7 moves to a cafe list's camera.
 */
class MapWindowWrapper(val controller: MapWindow)
