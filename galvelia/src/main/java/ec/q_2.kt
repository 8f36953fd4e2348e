package ec

/** Where a placemark's text stands against its icon (MapKit's TextStyle.Placement). */
typealias q_2 = com.yandex.mapkit.map.TextStyle.Placement
