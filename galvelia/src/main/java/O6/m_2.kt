package O6

/**
 * Facade for the minified boxing of kotlin.Result (kotlin stdlib): `a` boxes a successful value.
 */
object m_2 {
    @JvmStatic
    fun a(value: Any?): Any = Result.success(value)
}
