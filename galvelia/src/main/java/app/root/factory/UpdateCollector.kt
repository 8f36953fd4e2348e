/*
 * Collects the float shared flow through a kind-0 UpdateDispatcher bound to holder, and shared
 * flows never complete, so invoke runs until cancelled.
 */
package app.root.factory

import C0.Z0_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharedFlow

public final class UpdateCollector(
    val flow: SharedFlow<Float>,
    val holder: Z0_2,
) : suspend (CoroutineScope) -> Unit {
    public override suspend fun invoke(p1: CoroutineScope) {
        this.flow.collect(UpdateDispatcher(receiver = this.holder, kind = 0))
    }
}
