package app.config2

/**
 * An activity that sets up MapKit when the remote config arrives (MainActivity); the live ones are
 * kept in AppConfig.activities.
 */
interface ClickAction
