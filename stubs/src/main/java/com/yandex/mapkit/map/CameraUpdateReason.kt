// Stand-in for Yandex MapKit (com.yandex.android:maps.mobile), which no registry serves:
// why the camera moved.
package com.yandex.mapkit.map

enum class CameraUpdateReason { GESTURES, APPLICATION }
