package app.auth

import kotlinx.serialization.Serializable

/**
 * Where the authorization screen leads once the user has signed in (the root's Authorization
 * config carries it): the profile, or the cart the user was opening.
 */
@Serializable
enum class Destination {
    PROFILE,
    CART,
}
