/*
 * Pairs a store identifier with the app's store URL, which has a default.
 */
package app.config2

import app.model.StoreId

data class StoreConfig(
    val storeId: StoreId,
    val storeUrl: String = "rustore://apps.rustore.ru/app/com.example.shop",
)
