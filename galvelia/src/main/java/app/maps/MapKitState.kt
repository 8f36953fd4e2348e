package app.maps

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import java.util.UUID

/**
 * Whether MapKit is set up: it got an API key (from the remote config) and was initialized with an
 * activity. MainActivity starts and stops MapKit with its own lifecycle only when both hold.
 * The decompiled code also reaches a few shared helpers through this name: ids, the loading
 * placeholder of images and the list / nullable serializers.
 */
object MapKitState {
    var apiKeySet: Boolean = false

    var initialized: Boolean = false

    val isEnabled: Boolean
        get() = apiKeySet

    val isInitialized: Boolean
        get() = initialized

    /** A new random id. */
    @JvmStatic
    fun current(): UUID = UUID.randomUUID()

    @JvmStatic
    fun generateId(): String = current().toString()

    @JvmStatic
    fun <T : Any> nullable(serializer: KSerializer<T>): KSerializer<T?> = serializer.nullable

    /** The serializer of a list of [serializer]'s values. */
    @JvmStatic
    fun <T> unwrapSerializer(serializer: KSerializer<T>): KSerializer<List<T>> = ListSerializer(serializer)

    /** The spinner shown while an image loads (modifier and color default: bits 1 and 2 of [default]). */
    @JvmStatic
    fun Placeholder(modifier: Modifier?, color: Long, composer: Composer, changed: Int, default: Int) {
        val m = if (default and 1 != 0 || modifier == null) Modifier else modifier
        val c = if (default and 2 != 0) Color.Unspecified else Color(color.toULong())
        @Suppress("UNCHECKED_CAST")
        (placeholder(m, c) as (Composer, Int) -> Unit).invoke(composer, changed and 1)
    }

    @JvmStatic
    fun render(modifier: Modifier?, color: Long, composer: Composer, changed: Int, default: Int) =
        Placeholder(modifier, color, composer, changed, default)

    private fun placeholder(modifier: Modifier, color: Color): @Composable () -> Unit = {
        if (color == Color.Unspecified) CircularProgressIndicator(modifier) else CircularProgressIndicator(modifier, color)
    }
}
