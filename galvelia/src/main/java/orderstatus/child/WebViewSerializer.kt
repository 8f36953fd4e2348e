/*
 * Converts WebView to and from a structure whose element 0 is url and element 1 is title. Decoding
 * reads through a composite decoder, sets bit 1 for url and bit 2 for title in a mask, and once
 * the structure is closed it throws unless both bits are set. Encoding writes the two strings in
 * index order.
 */
package orderstatus.child

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
internal object WebViewSerializer : GeneratedSerializer<WebView> {
    /**
     * Both elements are required, and their order fixes the indices 0 and 1 that deserialize and
     * serialize rely on.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(
        "ru.galvelia.orderstatus.impl.OrderStatusComponentImpl.ChildConfig.WebView",
    ) {
        element("url", String.serializer().descriptor, isOptional = false)
        element("title", String.serializer().descriptor, isOptional = false)
    }

    override fun deserialize(decoder: Decoder): WebView {
        var url: String? = null
        var title: String? = null
        var seen = 0
        val composite = decoder.beginStructure(descriptor)
        // In sequential mode the format promises both elements in order, so they are read back to
        // back and both bits are set.
        if (composite.decodeSequentially()) {
            val decodedUrl = composite.decodeStringElement(descriptor, 0)
            val decodedTitle = composite.decodeStringElement(descriptor, 1)
            url = decodedUrl
            seen = seen or 1
            title = decodedTitle
            seen = seen or 2
        } else {
            var reading = true
            while (reading) {
                val index = composite.decodeElementIndex(descriptor)
                // -1 ends the loop; otherwise the fields may arrive in any order, and each index
                // sets its own bit.
                if (index != -1) {
                    if (index == 0) {
                        val decodedUrl = composite.decodeStringElement(descriptor, 0)
                        url = decodedUrl
                        seen = seen or 1
                    } else if (index == 1) {
                        val decodedTitle = composite.decodeStringElement(descriptor, 1)
                        title = decodedTitle
                        seen = seen or 2
                    } else {
                        throw SerializationException("An unknown field for index $index")
                    }
                } else {
                    reading = false
                }
            }
        }
        // The structure has to be closed before the required-field check runs.
        composite.endStructure(descriptor)
        // Every field is required
        if (3 != (seen and 3)) throwMissingFieldException(seen, 3, descriptor)
        // Worked case: input with only url gives seen = 1, so 3 and 1 = 1, which is not 3, and the
        // check above throws naming the missing title; this cast runs only once both fields are
        // present.
        return WebView(url as String, title as String)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf<KSerializer<*>>(String.serializer(), String.serializer())
    }

    override fun serialize(encoder: Encoder, value: WebView) {
        val composite = encoder.beginStructure(descriptor)
        composite.encodeStringElement(descriptor, 0, value.url)
        composite.encodeStringElement(descriptor, 1, value.title)
        composite.endStructure(descriptor)
    }
}
