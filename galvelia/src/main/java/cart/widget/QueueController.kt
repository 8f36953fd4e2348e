package cart.widget

import app.delivery2.PlayerController
import app.player.NavigatorDep

/**
 * Built by DefinitionDispatcher(8); Koin gives it out also as NavigatorDep.
 */
class QueueController(val playerController: PlayerController, val queueStore: QueueStore) : NavigatorDep
