package screen

/**
 * A screen whose events go to its event handler (LambdaDispatcher kind 11).
 */
interface ScreenComponent {
    val eventHandler: Any?
}
