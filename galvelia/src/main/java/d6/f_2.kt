package d6

/**
 * R8's name for Ktor's HttpClientConfig; its install member as the decompiled code calls it is in
 * app.di.modules (ModuleBridges).
 */
typealias f_2 = io.ktor.client.HttpClientConfig<*>
