package app.model

/**
 * The app store the build is published in; StoreConfig holds it together with the store's link.
 */
enum class StoreId {
    RUSTORE,
}
