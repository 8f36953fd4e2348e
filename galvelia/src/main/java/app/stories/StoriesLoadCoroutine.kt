/*
 * Forwards each value from the owner's updates flow into an UpdateDispatcher, suspending until
 * that flow completes.
 */
package app.stories

import app.root.factory.UpdateDispatcher
import kotlinx.coroutines.CoroutineScope

internal class StoriesLoadCoroutine(
	private val owner: StoriesComponent,
	private val completion: Any?,
) : suspend (CoroutineScope) -> Unit {
	override suspend fun invoke(scope: CoroutineScope)
	{
		val dispatcher = UpdateDispatcher(1, owner)
		owner.deps.updates.collect { dispatcher.emit(it) }
	}
}
