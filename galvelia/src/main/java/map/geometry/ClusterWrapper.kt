/*
 * Wraps a MapKit Cluster and converts its native appearance to the app's Appearance on each call.
 */
package map.geometry

import com.yandex.mapkit.map.Cluster
import map.convert.toAppearance
import map.objects.Appearance

class ClusterWrapper(
    val nativeCluster: Cluster
) {
    fun getAppearance2(): Appearance {
        return nativeCluster.appearance.toAppearance()
    }
}
