package map.convert

import com.yandex.mapkit.map.PlacemarkMapObject
import map.objects.Appearance

/** The MapKit placemark as the map composables hold it. */
fun PlacemarkMapObject.toAppearance(): Appearance = Appearance(this)
