package map.objects

/** The placemark that shows a cluster on the map, as the map composables hold a placemark (R8's ec.o_2). */
typealias Appearance = ec.o_2
