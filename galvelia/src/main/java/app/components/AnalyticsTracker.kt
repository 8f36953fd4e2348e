/*
 * Implements Analytics with a publicly writable tracker configuration that is null until assigned.
 */
package app.components

import analytics.Analytics
import trackerconfig.TrackerConfig

/**
 * The analytics tracker (ServiceFactories(11)).
 */
class AnalyticsTracker : Analytics {
    @JvmField var config: TrackerConfig? = null
}
