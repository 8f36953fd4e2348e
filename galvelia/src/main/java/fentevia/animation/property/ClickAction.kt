package fentevia.animation.property

/**
 * A property's value as an animation expression's value (DispatchFunction kind 0). The stand-in
 * properties hold numbers and lists already, so the value passes as it is.
 */
object ClickAction {
    fun resolve(value: Any?): Any? = value
}
