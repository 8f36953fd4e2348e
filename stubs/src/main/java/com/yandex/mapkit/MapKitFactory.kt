// Stand-in for Yandex MapKit (com.yandex.android:maps.mobile), which no registry serves:
// MapKitFactory with the members sushi and galvelia call. It keeps the key and the started state;
// there is no map engine behind it.
package com.yandex.mapkit

import android.content.Context

object MapKitFactory {
    private var apiKey: String? = null
    private var instance: MapKit? = null

    @JvmStatic
    fun setApiKey(apiKey: String) {
        this.apiKey = apiKey
    }

    /** Like the real one, needs the key set first. */
    @JvmStatic
    fun initialize(context: Context) {
        checkNotNull(apiKey) { "MapKitFactory.setApiKey() must be called before initialize()" }
        if (instance == null) instance = MapKit()
    }

    @JvmStatic
    fun getInstance(): MapKit =
        checkNotNull(instance) { "MapKitFactory.initialize() must be called before getInstance()" }
}
