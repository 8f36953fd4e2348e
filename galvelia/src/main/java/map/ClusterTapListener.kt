package map

import app.address.model.CafePoint
import com.yandex.mapkit.map.MapObjectTapListener

/** A tap on a cafe cluster: [onCafeClusterSelected] gets the cafes it stands for (its userData). */
class ClusterTapListener(private val onCafeClusterSelected: (Set<CafePoint>) -> Unit) {
    val listener = MapObjectTapListener { mapObject, _ ->
        @Suppress("UNCHECKED_CAST")
        val cafes = mapObject.userData as? Set<CafePoint>
        if (cafes != null) onCafeClusterSelected(cafes)
        cafes != null
    }
}
