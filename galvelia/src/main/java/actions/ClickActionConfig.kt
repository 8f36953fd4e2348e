package actions

import app.util.CurrentOwnerScope

/**
 * What ClickAction needs to show notifications: the channel they go to.
 */
class ClickActionConfig(
    val channel: CurrentOwnerScope,
)
