package app.analytics

/**
 * One event for the analytics services, sent under its name (the subclasses' fields go with it).
 */
abstract class AnalyticsEvent(
    val name: String,
)
