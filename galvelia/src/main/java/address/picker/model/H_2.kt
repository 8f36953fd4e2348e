package address.picker.model

/** The map's camera listener added (kind 1, with the logo's padding) or removed (kind 0) as R8 named the lambda. */
typealias H_2 = CameraListenerAction
