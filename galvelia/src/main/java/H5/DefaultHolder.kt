package H5

/**
 * A library class R8 left under this name (not identified); ProviderFactory's merged lambdas
 * (ids 0, 4, 5, 7, 8, 9) build a fresh one on each call and nothing reads it.
 */
class DefaultHolder
