// Stand-in for Yandex MapKit (com.yandex.android:maps.mobile), which no registry serves:
// the camera move animation (kind and duration in seconds); the stand-in map moves at once.
package com.yandex.mapkit

class Animation(val type: Type, val duration: Float) {
    enum class Type { SMOOTH, LINEAR }
}
