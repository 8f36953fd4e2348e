package markers

import com.yandex.runtime.image.ImageProvider

/** The icons of a cafe cluster's placemark: [default], and [selected] when its cafes are the ones chosen. */
class ClusterIcons(val default: ImageProvider, val selected: ImageProvider)
