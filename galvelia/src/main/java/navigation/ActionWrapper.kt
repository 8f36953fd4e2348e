package navigation

/**
 * A navigation transformer that R8 merged for several navigators, chosen by kind: 12 and 14 are
 * a slot's activate (whatever the slot held, it now holds the config); 6 pushes the config onto a
 * stack unless it is already on top (the checkout's CreateOrder, DispatchFunction 16).
 */
class ActionWrapper<T>(private val kind: Int, private val config: Any?) : (T) -> T {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(current: T): T = when (kind) {
        12, 14 -> config as T
        6 -> (current as List<*>).let { stack -> if (stack.lastOrNull() == config) stack else stack + config } as T
        else -> throw IllegalArgumentException("ActionWrapper $kind")
    }
}
