/*
 * Turns one suspending call into a cold Flow that emits its single result, and runs the call again
 * for each collector.
 */
package ru.talneno.`as`.utils

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun <T> flowEmit(block: suspend () -> T): Flow<T> {
    return flow { emit(block.invoke()) }
}
