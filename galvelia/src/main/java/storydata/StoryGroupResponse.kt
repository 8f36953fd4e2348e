/*
 * Holds a story group, with four text fields and a list of stories, and is converted by
 * StoryGroupResponseSerializer, which takes the stories serializer from the companion's lazy
 * table.
 */
package storydata

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlin.LazyThreadSafetyMode

@Serializable(with = StoryGroupResponseSerializer::class)
data class StoryGroupResponse(val uuid: String, val title: String, val description : String, val imageUrl: String,val stories: List<StoryResponse>) {

    /**
     * Slots 0 to 3 are null because the string elements use String.serializer() directly.
     * PUBLICATION mode lets concurrent first uses each build the list serializer, but only one
     * result is kept.
     */
    companion object {
        // Element serializers built on first use, indexed like the descriptor's elements.
        @JvmField
        val childSerializers: Array<Lazy<KSerializer<*>>?> = arrayOf<Lazy<KSerializer<*>>?>(
                null,
                null,
                null,
                null,
                lazy(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(StoryResponseSerializer) })
    }
}
