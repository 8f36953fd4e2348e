package A5

/** R8's holder of the stdlib's ranges helpers: t = coerceAtMost. */
object i {
    @JvmStatic
    fun t(value: Float, maximumValue: Float): Float = value.coerceAtMost(maximumValue)
}
