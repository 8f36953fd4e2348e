package markers

import com.yandex.runtime.image.ImageProvider

/** The icons of a cafe's placemark: [default], [selected] when it is the one chosen, [unavailable] when it is closed. */
class MarkerIcons(val default: ImageProvider, val selected: ImageProvider, val unavailable: ImageProvider)
