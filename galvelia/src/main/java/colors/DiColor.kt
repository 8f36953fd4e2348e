package colors

/**
 * Colours by index (LambdaDispatcher kind 23).
 */
interface DiColor {
    fun colorAt(index: Int): Any?
}
