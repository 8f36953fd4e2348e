package A8

/**
 * R8's name for kotlinx.coroutines' CoroutineDispatcher.
 */
typealias A_2 = kotlinx.coroutines.CoroutineDispatcher
