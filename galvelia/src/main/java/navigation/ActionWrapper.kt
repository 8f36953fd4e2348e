package navigation

/**
 * A navigation transformer that R8 merged for several navigators, chosen by kind: 12 and 14 are
 * a slot's activate (whatever the slot held, it now holds the config).
 */
class ActionWrapper<T>(private val kind: Int, private val config: Any?) : (T) -> T {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(current: T): T = when (kind) {
        12, 14 -> config as T
        else -> throw IllegalArgumentException("ActionWrapper $kind")
    }
}
