// Stand-in for Yandex MapKit (com.yandex.android:maps.mobile), which no registry serves:
// told of each cluster that a clusterized collection forms.
package com.yandex.mapkit.map

fun interface ClusterListener {
    fun onClusterAdded(cluster: Cluster)
}
