package z

/** R8's holder of the stdlib's require failure: a throws IllegalArgumentException with the message. */
object a_2 {
    @JvmStatic
    fun a(message: String): Nothing = throw IllegalArgumentException(message)
}
