/*
 * Casts its arguments to List, Composer and Number, then returns Unit with no other effect.
 */
package app.ui4

object UnitListCallback : kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(list: Any?, composer: Any?, flags: Any?): Any? {
        list as List<*>
        composer as androidx.compose.runtime.Composer
        (flags as Number).toInt()
        return Unit
    }
}
