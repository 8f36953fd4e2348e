/*
 * Converts StoryGroupResponse to and from any kotlinx.serialization format through a five-element
 * descriptor. serialize writes the elements in index order. deserialize reads them either
 * sequentially, when the decoder allows it, or by index in any order, recording each element it
 * gets in a bitmask and failing if any is absent. The stories element goes through the lazy list
 * serializer in StoryGroupResponse's companion, so both files must agree that stories sits at
 * index 4.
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
object StoryGroupResponseSerializer : GeneratedSerializer<StoryGroupResponse> {
    /**
     * Element names are the wire names, so image_url maps to imageUrl. Each addElement position is
     * the index used by the encode and decode calls, so reordering them would shift fields. False
     * marks every element as required.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("ru.galvelia.stories.data.impl.models.StoryGroupResponse", this, 5).apply {
            addElement("uuid", false)
            addElement("title", false)
            addElement("description", false)
            addElement("image_url", false)
            addElement("stories", false)
        }

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): StoryGroupResponse {
        val composite: CompositeDecoder = decoder.beginStructure(descriptor)
        val childSerializers = StoryGroupResponse.childSerializers
        var uuid: String? = null
        var title: String? = null
        var description: String? = null
        var imageUrl: String? = null
        var stories: List<StoryResponse>? = null
        // Each bit of seen marks a decoded element; all five are required.
        var seen: Int
        // The decoder takes this path only when it guarantees every element in declaration order,
        // so all five bits are set at once: 31 is binary 11111.
        if (composite.decodeSequentially()) {
            uuid = composite.decodeStringElement(descriptor, 0)
            title = composite.decodeStringElement(descriptor, 1)
            description = composite.decodeStringElement(descriptor, 2)
            imageUrl = composite.decodeStringElement(descriptor, 3)
            // Passing null as the previous value makes the list decode fresh.
            stories = composite.decodeSerializableElement(descriptor, 4, childSerializers[4]!!.value, null) as List<StoryResponse>
            seen = 31
        } else {
            seen = 0
            var reading = true
            while (reading) {
                // A repeated key overwrites the earlier string, while for stories the earlier list
                // is passed back as the old value for the decoder to use.
                when (val index = composite.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> {
                        reading = false
                    }
                    0 -> {
                        uuid = composite.decodeStringElement(descriptor, 0)
                        seen = seen or 1
                    }
                    1 -> {
                        title = composite.decodeStringElement(descriptor, 1)
                        seen = seen or 2
                    }
                    2 -> {
                        description = composite.decodeStringElement(descriptor, 2)
                        seen = seen or 4
                    }
                    3 -> {
                        imageUrl = composite.decodeStringElement(descriptor, 3)
                        seen = seen or 8
                    }
                    4 -> {
                        stories = composite.decodeSerializableElement(descriptor, 4, childSerializers[4]!!.value, stories) as List<StoryResponse>
                        seen = seen or 16
                    }
                    else ->
                        throw SerializationException("An unknown field for index $index")
                }
            }
        }
        // The structure is ended before the presence check, so a missing field is reported only
        // after the whole object has been read.
        composite.endStructure(descriptor)
        // Masking with 31 checks just the five element bits. For example, without image_url, seen
        // is 1+2+4+16 = 23, which is not 31, so the exception reports the field whose bit 8 is
        // clear.
        if (31 != (seen and 31)) {
            throwMissingFieldException(seen, 31, descriptor)
        }
        // Once every bit is set, each variable has been assigned a decoded non-null value, so none
        // of these !! can throw.
        return StoryGroupResponse(uuid!!, title!!, description!!, imageUrl!!, stories!!)
    }

    /**
     * Returns the element serializers in descriptor index order; slot 4 forces the lazy list
     * serializer to be built.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val childSerializers = StoryGroupResponse.childSerializers
        return arrayOf(
            String.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer(),
            childSerializers[4]!!.value)

    }

    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: StoryGroupResponse) {
        // Every element is written, including empty strings and an empty stories list, which keeps
        // the output acceptable to deserialize's all-fields check.
        val composite: CompositeEncoder = encoder.beginStructure(descriptor)
        composite.encodeStringElement(descriptor, 0, value.uuid)
        composite.encodeStringElement(descriptor, 1, value.title)
        composite.encodeStringElement(descriptor, 2, value.description)
        composite.encodeStringElement(descriptor, 3, value.imageUrl)
        // The unchecked cast holds because the lazy slot only ever produces a ListSerializer of
        // StoryResponseSerializer.
        composite.encodeSerializableElement(
            descriptor, 4, StoryGroupResponse.childSerializers[4]!!.value as KSerializer<List<StoryResponse>>, value.stories
        )
        composite.endStructure(descriptor)
    }
}
