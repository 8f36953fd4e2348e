package app.delivery2

import app.cart.CartStore
import app.player.PlayerStateObserver

/**
 * Built by DefinitionDispatcher(7) over the cart; Koin gives it out also as PlayerStateObserver.
 */
class PlayerController(val cartStore: CartStore) : PlayerStateObserver
