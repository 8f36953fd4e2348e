package app.side

import kotlinx.serialization.Serializable

/**
 * Half of a half-and-half pizza: the left or the right one.
 */
@Serializable
enum class Item {
    LEFT,
    RIGHT,
}
