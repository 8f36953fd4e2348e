package loading

/**
 * Something enabled and disabled, with a callback on each change (LambdaDispatcher kinds 5, 25).
 */
class Loader(var enabled: Boolean = false, var enabledChangedCallback: (() -> Unit)? = null)
