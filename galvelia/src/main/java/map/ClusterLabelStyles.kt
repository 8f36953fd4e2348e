package map

/** The styles of a cafe cluster's count: [default], and [selected] when its cafes are the ones chosen. */
class ClusterLabelStyles(val default: ec.r_2, val selected: ec.r_2)
