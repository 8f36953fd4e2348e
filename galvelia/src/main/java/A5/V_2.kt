package A5

/**
 * Facade for the R8-merged holder of kotlin.LazyKt (kotlin stdlib): hands on to the real `lazy`.
 */
object V_2 {
    /** lazy(initializer) */
    @JvmStatic
    fun <T> E(initializer: () -> T): Lazy<T> = lazy(initializer)

    /** lazy(mode, initializer) */
    @JvmStatic
    fun <T> D(mode: LazyThreadSafetyMode, initializer: () -> T): Lazy<T> = lazy(mode, initializer)
}
