package ui.mapscreen

/** What a map on the screen reports its window to: the map's state ([mapKitState]), which its effects read. */
class MapHost(val mapKitState: cc.e_2)
