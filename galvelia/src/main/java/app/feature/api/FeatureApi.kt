package app.feature.api

/**
 * The feature API AppModule gives out (one FeatureApiImpl).
 */
interface FeatureApi
