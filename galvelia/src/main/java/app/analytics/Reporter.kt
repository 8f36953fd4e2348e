package app.analytics

/**
 * The analytics sender under the name AppMetricaReporter gives it: the same type as CoreServiceConfig.
 */
typealias Reporter = app.checkout2.CoreServiceConfig
