/*
 * Turns a nullable KSerializer into a Callback whose behaviour depends on kind. Kind 0 returns the
 * serializer itself, and kinds 1 and 3 wrap it with the argument through
 * AppUtils.createStrategyHolder. Kind 2 and any other value read from a SerializableContainer
 * instead. Kinds 3 and above first pass the serializer through MapKitState.unwrapSerializer.
 */
package app.serialization2

import functions.Callback
import com.arkivanov.essenty.statekeeper.SerializableContainer as ContainerInfo
import app.serialization.KSerializer
import app.maps.MapKitState
import app.ui.util.AppUtils

class SerializerLambda(val serializer: KSerializer?, val kind: Int) : Callback<Any?> {
    override fun invoke(argument: Any?): Any? = when (kind) {
        0 -> serializer
        1 -> if (serializer != null && argument != null) AppUtils.createStrategyHolder(serializer, argument) else null
        2 -> {
            val container = argument as ContainerInfo
            // A null serializer gives null, but if consume returns null, checkNotNull throws
            // IllegalStateException.
            serializer?.let { checkNotNull(container.consume(it)) }
        }
        3 -> {
            val stack = argument as List<*>
            serializer?.let { AppUtils.createStrategyHolder(MapKitState.unwrapSerializer(it), stack) }
        }
        else -> {
            val container = argument as ContainerInfo
            serializer?.let { checkNotNull(container.consume(MapKitState.unwrapSerializer(it))) as List<*> }
        }
    }
}
