package app.ui.util

import com.arkivanov.essenty.statekeeper.SerializableContainer
import kotlinx.serialization.SerializationStrategy

/**
 * Helpers the screens share: a value put in a state container with its serializer (what
 * Essenty's state keeper saves).
 */
object AppUtils {
    @Suppress("UNCHECKED_CAST")
    fun <T : Any> createStrategyHolder(serializer: SerializationStrategy<T>, value: Any): SerializableContainer =
        SerializableContainer(value as T, serializer)
}
