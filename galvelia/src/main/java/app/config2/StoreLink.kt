/*
 * Copies the store URL once on first access, so storeConfig must be set before that.
 */
package app.config2

object StoreLink {
    val storeUrl: String = AppConfig._storeConfig.storeUrl
}
