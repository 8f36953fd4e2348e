package app.feature.impl

import app.feature.api.FeatureApi

/**
 * The FeatureApi AppModule declares as a singleton.
 */
class FeatureApiImpl : FeatureApi
