package app.ui4

/**
 * Arguments are only cast, so a wrong type throws ClassCastException; the result is always Unit.
 */
object UnitListCallback : d7.o_2 {
    override fun b(list: Any, composer: Any, flags: Any): Any? {
        list as List<*>
        composer as R.p_2
        (flags as Number).toInt()
        return Unit
    }
}
