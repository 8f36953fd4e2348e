package app.config2

/**
 * Where an activity registers itself to be set up when the remote config arrives.
 */
object ClickActionRegistry {
    val listeners: MutableList<ClickAction>
        get() = AppConfig.activities
}
