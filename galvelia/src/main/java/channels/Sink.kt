package channels

import kotlinx.coroutines.channels.SendChannel

/** The channel a listener hands its values to (DispatchFunction kind 26 offers each one). */
typealias Sink = SendChannel<Any?>
