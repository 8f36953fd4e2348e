package app.checkout

import A.B_2
import A.H_2
import kotlinx.coroutines.CoroutineScope
import O6.A_2
import s.j0_2

class BackgroundLoadJob(
    val listState: H_2
) {
    suspend operator fun invoke(
        scope: CoroutineScope
    ): Any? {
        // The same listState is both the receiver and B_2's argument, run with j0_2.Default.
        listState.b(j0_2.Default, B_2(listState, 0, null))
        return A_2.a
    }
}
