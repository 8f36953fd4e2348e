package address.picker.model

import com.yandex.mapkit.map.MapObjectTapListener

/**
 * R8-merged lambda group of the picker map's tap listeners, chosen by [kind] (0 an address's
 * placemark, 1 a cafe's): [onTap] gets what the tapped placemark stands for (its userData).
 */
class K_2<T>(private val kind: Int, private val onTap: (T) -> Unit) {
    val listener = MapObjectTapListener { mapObject, _ ->
        @Suppress("UNCHECKED_CAST")
        onTap(mapObject.userData as T)
        true
    }
}
