package app.checkout2

import app.analytics.AnalyticsEvent

/**
 * Sends analytics: events and the user's profile attributes (AppMetricaReporter sends them to
 * AppMetrica; Koin gives that out under this type).
 */
interface CoreServiceConfig {
    fun report(event: AnalyticsEvent)

    fun reportUserProfile(attributes: List<ProfileAttribute>)

    /** The same as report, under the name the cart list uses. */
    fun sendEvent(event: AnalyticsEvent) = report(event)

    /** The same as report, under the name the product card uses. */
    fun logEvent(event: AnalyticsEvent) = report(event)

    /** The same as report, under the name the cart's queue uses. */
    fun track(event: AnalyticsEvent) = report(event)

    /** The same as reportUserProfile, under the name the address picker uses. */
    fun setAttributes(attributes: List<ProfileAttribute>) = reportUserProfile(attributes)
}
