package A9

/**
 * R8's name for okio's Path.
 */
typealias C_2 = okio.Path
