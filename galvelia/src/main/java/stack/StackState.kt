package stack

import wrappers.EventWrapper

/**
 * A stack state that events are dispatched to (LambdaDispatcher kind 16).
 */
interface StackState {
    fun dispatch(event: EventWrapper)
}
