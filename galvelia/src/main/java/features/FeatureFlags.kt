package features

/** The feature flags (the app's Unleash client). */
typealias FeatureFlags = flagsapi.FeatureFlags
