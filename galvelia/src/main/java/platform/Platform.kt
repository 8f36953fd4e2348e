package platform

/**
 * The platform the app reports itself on (to the feature flags service).
 */
enum class Platform {
    Android,
}
