package flagsapi

/**
 * The feature flags (UnleashManager gives their values to subscribers).
 */
interface FeatureFlags
