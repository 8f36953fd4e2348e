package k6

/**
 * R8's name for Ktor's HttpCache.Config; its storage member as the decompiled code calls it is in
 * app.di.modules (ModuleBridges).
 */
typealias b_2 = io.ktor.client.plugins.cache.HttpCache.Config
