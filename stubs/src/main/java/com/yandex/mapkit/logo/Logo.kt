// Stand-in for Yandex MapKit (com.yandex.android:maps.mobile), which no registry serves:
// the map's Yandex logo; keeps the padding it is given.
package com.yandex.mapkit.logo

class Logo internal constructor() {
    private var current: Padding = Padding(0, 0)

    val padding: Padding get() = current

    fun setPadding(padding: Padding) {
        current = padding
    }
}
