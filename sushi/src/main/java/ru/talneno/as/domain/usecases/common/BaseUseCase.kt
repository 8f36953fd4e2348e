package ru.talneno.`as`.domain.usecases.common

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import ru.talneno.`as`.domain.data.params.common.IUseCaseParams

abstract class BaseUseCase<Params : IUseCaseParams?, Type> {

    /**
     * Overrides inherit this Dispatchers.IO default, since Kotlin does not let an override declare
     * its own default. Subclasses name as Type either the flow's element or the flow itself; each
     * override returns its own flow type.
     */
    abstract suspend fun execute(params: Params, dispatcher: CoroutineDispatcher = Dispatchers.IO): Flow<*>

}
