/*
 * Zero-argument provider whose behaviour is chosen by kind, casting the stored target to a
 * different type in each branch. Kind 0 routes D7.a_2(16, SoftUpdate.INSTANCE) with
 * NavigationCallback(4) through the home component's childSlotRouter and returns Unit. Kind 1
 * looks up an ErrorHandler from the MainActivity. Kind 2 builds a value from a type-parameter
 * label and its upper bounds. Kind 3 gathers a set; any other kind returns the target as a List.
 */
package app.home

import app.errors.ErrorHandler
import ru.talneno.galvelia.android.MainActivity

internal class ProviderLambda : Function0<Any?> {
    private val kind: Int

    private val target: Any

    constructor(kind: Int, target: Any) {
        this.kind = kind
        this.target = target
    }

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val p2 = target as HomeComponent
                val p3 = p2.childSlotRouter
                val target = D7.a_2(16, SoftUpdate.INSTANCE)
                val kind = NavigationCallback(4)
                p3.b(target, kind)
                return Unit
            }
            1 -> return N9.c_2.Q(target as MainActivity)
                    .a(ErrorHandler::class)
            2 -> {
                val p2 = target as Yd.f_2
                val p4 = p2.b as R7.f_2
                val p5 = p2.c as w7.h_2
                return h4.a_2.y(
                        "Scope for type parameter ${p4.b()}", p5.getUpperBounds())
            }
            3 -> {
                val p2 = target as w7.p_2
                val target = HashSet<Any?>()
                // For each element of p2.e.i(), the results of both b and c go into one HashSet,
                // so duplicates across elements and calls appear once.
                p2.e.i().forEach {
                    target.addAll(p2.b(it))
                    target.addAll(p2.c(it))
                }
                return target
            }
            else -> return target as List<*>
        }
    }
}
