package dc

/** R8's name of a cluster of placemarks on the map, as the tree holds it (ClusterWrapper). */
typealias a_2 = map.geometry.ClusterWrapper
