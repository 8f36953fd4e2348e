package app.components

/**
 * The analytics tracker (ServiceFactories(11)).
 */
class AnalyticsTracker
