package ru.talneno.`as`.domain.usecases.common

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import ru.talneno.`as`.domain.data.params.common.IUseCaseParams

abstract class BaseUseCase<Params : IUseCaseParams?, Type> {

    /**
     * Overrides inherit this Dispatchers.IO default, since Kotlin does not let an override declare
     * its own default.
     */
    abstract suspend fun execute(params: Params, dispatcher: CoroutineDispatcher = Dispatchers.IO): Flow<Type>

    /**
     * For use cases that take no parameters (Params nullable): runs execute with null params on
     * Dispatchers.IO.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun execute(): Flow<Type> = execute(null as Params)

}
