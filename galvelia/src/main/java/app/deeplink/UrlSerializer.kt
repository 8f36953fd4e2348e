package app.deeplink

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * A Url is saved as its text (Url.toString) and read back by Url.PATTERN's groups, as MainActivity
 * parses a launch link.
 */
object UrlSerializer : KSerializer<Url> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("app.deeplink.Url", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: Url) {
        encoder.encodeString(value.toString())
    }

    override fun deserialize(decoder: Decoder): Url {
        val text = decoder.decodeString()
        val match = Url.PATTERN.matchEntire(text) ?: throw IllegalArgumentException("Not a URL: $text")
        val groups = match.groupValues
        return Url(groups[2], groups[4], groups[5], groups[7], groups[9])
    }
}
