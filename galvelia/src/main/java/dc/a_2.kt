package dc

import com.yandex.mapkit.map.Cluster

/**
 * A cluster of placemarks on the map: [a] the placemarks it stands for, [a()] the placemark that
 * shows it (its userData is the set of what they stand for).
 */
class a_2(private val cluster: Cluster) {
    @JvmField
    val a: List<ec.o_2> = cluster.placemarks.map { ec.o_2(it) }

    private val appearance = ec.o_2(cluster.appearance)

    fun a(): ec.o_2 = appearance
}
