package map.geometry

/** The map geometry the camera is fitted to (its toString names it Geometry). */
typealias Geometry = Geometry2
