/*
 * Converts StoryResponse to and from any kotlinx.serialization format through a six-element
 * descriptor, and also serves as the element serializer of the stories list in StoryGroupResponse.
 * serialize writes all six elements in index order. deserialize reads them sequentially when the
 * decoder allows it, or by index in any order otherwise, marking each one in a bitmask and
 * rejecting input that lacks any. Its child serializers are all built-in, so it keeps no lazy
 * table of its own.
 */
package storydata

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import app.serial.descriptors.GeneratedSerialDescriptor as PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object StoryResponseSerializer : GeneratedSerializer<StoryResponse> {
    /**
     * image_url and is_viewed are the wire names of imageUrl and isViewed. Each addElement
     * position is the index used below, and false marks every element as required, including
     * is_viewed, so a missing flag is an error and never treated as false.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "ru.galvelia.stories.data.impl.models.StoryResponse",
            this,
            6
        ).apply {
            addElement("uuid", false)
            addElement("title", false)
            addElement("description", false)
            addElement("url", false)
            addElement("image_url", false)
            addElement("is_viewed", false)
        }

    override fun deserialize(decoder: Decoder): StoryResponse {
        val composite: CompositeDecoder = decoder.beginStructure(descriptor)
        var uuid: String? = null
        var title: String? = null
        var description: String? = null
        var url: String? = null
        var imageUrl: String? = null
        // false is only a starting value for the primitive; the bitmask, not this default, decides
        // whether the flag arrived.
        var isViewed = false
        // Each bit of seen marks a decoded element; all six are required.
        var seen: Int
        // All six elements are read in declaration order here, and 63, binary 111111, marks each
        // of them as present.
        if (composite.decodeSequentially()) {
            uuid = composite.decodeStringElement(descriptor, 0)
            title = composite.decodeStringElement(descriptor, 1)
            description = composite.decodeStringElement(descriptor, 2)
            url = composite.decodeStringElement(descriptor, 3)
            imageUrl = composite.decodeStringElement(descriptor, 4)
            isViewed = composite.decodeBooleanElement(descriptor, 5)
            seen = 63
        } else {
            seen = 0
            var reading = true
            while (reading){
                // Indices come in whatever order the input has them, and a repeated key just
                // overwrites the earlier value.
                when (val index = composite.decodeElementIndex(descriptor)){
                    CompositeDecoder.DECODE_DONE -> {
                        reading = false
                    }
                    0-> {
                        uuid = composite.decodeStringElement(descriptor, 0)
                        seen = (seen or 1)
                    }
                    1-> {
                        title = composite.decodeStringElement(descriptor, 1)
                        seen = (seen or 2)
                    }
                    2-> {
                        description = composite.decodeStringElement(descriptor, 2)
                        seen = seen or 4
                    }
                    3-> {
                        url = composite.decodeStringElement(descriptor, 3)
                        seen = (seen or 8)
                    }
                    4 ->{
                        imageUrl = composite.decodeStringElement(descriptor, 4)
                        seen = (seen or 16)
                    }
                    5 ->{
                        isViewed = composite.decodeBooleanElement(descriptor, 5)
                        seen = (seen or 32)
                    }
                    else ->
                        throw SerializationException("An unknown field for index $index")
                }
            }
        }
        composite.endStructure(descriptor)
        // Example: input without is_viewed leaves bit 32 clear, so seen is 31, and 31 masked with
        // 63 is still 31, not 63. The exception is thrown even though isViewed holds false.
        if (63 != (seen and 63)) {
            throwMissingFieldException(seen, 63, descriptor)
        }
        // Passing the check means every string was assigned, so these !! cannot throw.
        return StoryResponse(uuid!!, title!!, description!!, url!!, imageUrl!!, isViewed)
    }

    /**
     * The order matches the descriptor: five strings, then the Boolean at index 5.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf<KSerializer<*>>(
            String.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer(),
            Boolean.serializer()
        )
    }

    /**
     * No element is skipped, so the output always carries all six keys, which deserialize in turn
     * requires.
     */
    override fun serialize(encoder: Encoder, value: StoryResponse) {
        val composite: CompositeEncoder = encoder.beginStructure(descriptor)
        composite.encodeStringElement(descriptor, 0, value.uuid)
        composite.encodeStringElement(descriptor, 1, value.title)
        composite.encodeStringElement(descriptor, 2, value.description)
        composite.encodeStringElement(descriptor, 3, value.url)
        composite.encodeStringElement(descriptor, 4, value.imageUrl)
        composite.encodeBooleanElement(descriptor, 5, value.isViewed)
        composite.endStructure(descriptor)
    }
}
