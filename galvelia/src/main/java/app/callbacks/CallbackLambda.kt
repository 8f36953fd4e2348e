package app.callbacks

/** R8's merged no-argument callbacks (kind, callback); the tree holds kind 9: the callback called. */
class CallbackLambda(val kind: Int, val callback: () -> Unit) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            9 -> {
                callback.invoke()
                return Unit
            }
            else -> throw IllegalStateException("CallbackLambda: no kind $kind")
        }
    }
}
