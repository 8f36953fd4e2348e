package app.components

/**
 * A screen's callback as a function value (R8 merged such lambdas into one class by kind). Kind 1,
 * the only one used, is the action a code screen runs once its code is accepted: the component's
 * third, as for the sign-in code screen.
 */
class ScreenAction(private val component: ScreenComponent, kind: Int) : () -> Unit {
    override fun invoke() {
        @Suppress("UNCHECKED_CAST")
        (component.third as () -> Any?).invoke()
    }
}
