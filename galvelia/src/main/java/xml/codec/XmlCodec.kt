/*
 * Converts between XML text and objects as a kotlinx.serialization StringFormat. Decoding parses
 * the string into a reader and resolves the root tag. It then builds the XML descriptor tree,
 * checks or matches the root element name, and hands the tree to the decoder. Encoding writes
 * through an output backed by a StringWriter; encodeTo starts the document at depth 0, derives a
 * tag from the descriptor, and serializes. Each instance builds one config and one serializers
 * module, and both directions use them.
 */
package xml.codec

import java.io.StringWriter
import javax.xml.namespace.QName

import xml.codec.A_2
import xml.codec.B_2
import xml.codec.U_2
import xml.codec.V_2
import xml.codec.a_2
import xml.codec.l0_2
import xml.codec.n0_2
import xml.codec.p_2
import xml.codec.u0_2
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.StringFormat
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.modules.EmptySerializersModule
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.plus

public class XmlCodec : StringFormat {

    /**
     * Built once per codec. a_2.m runs on the A_2 builder before it is wrapped, so its settings
     * apply to every later encode and decode.
     */
    public val config: B_2 = B_2(
        A_2(true, a9.A_2.None, "", null, B_2.h, null).apply { a_2.m.invoke(this) }
    )

    override val serializersModule: SerializersModule = EmptySerializersModule() + XmlNames.serializers

    override fun <T> decodeFromString(deserializer: DeserializationStrategy<T>, string: String): T {
        val reader = a9.S_2.b().a(string)
        h4.a_2.c0(reader)
        val decoderBase = V_2(serializersModule, config, reader)
        // No override tag is passed here, so the root tag comes from the reader's current name.
        val tag = resolveName(deserializer.descriptor, null, reader.name)
        val rootDescriptor = g9.A_2(config, serializersModule, deserializer.descriptor, tag)
        val xmlDescriptor = rootDescriptor.f(0)

        // A polymorphic root is matched against the single child whose name fits the root tag.
        val polyInfo = if (xmlDescriptor is g9.y_2) {
            val name = reader.name
            xmlDescriptor.l.values
                .singleOrNull { app.ui5.F_2.H(name, it.j()) }
                ?.let { p_2(0, it, name) }
        } else {
            val name = rootDescriptor.f(0).j()
            // A non-polymorphic root must carry the descriptor's own name, or decoding stops with
            // a9.M.
            if (!app.ui5.F_2.H(name, reader.name)) {
                throw a9.M("Local name \"" + reader.name + "\" for root tag does not match expected name \"" + name + "\"")
            }
            null
        }
        return U_2(decoderBase, xmlDescriptor, polyInfo, 4, 0).L(deserializer)
    }

    override fun <T> encodeToString(serializer: SerializationStrategy<T>, value: T): String {
        val string = StringWriter()
        // use closes the output before the text is read, including when serialization throws.
        a9.S_2.b().b(string, config.a, config.b).use { output ->
            output.U(config.c)
            encodeTo(output, serializer, value)
        }
        return string.toString()
    }

    public fun <T> encodeTo(
        output: a9.U_2,
        serializer: SerializationStrategy<T>,
        value: T,
        overrideTag: QName? = null
    ) {
        val config = config
        output.U(config.c)

        // at depth 0, start the document as the configured mode asks
        if (output.q() == 0) {
            // Only ordinals 1 and 3 write a document start, and only 3 names UTF-8; any other mode
            // writes nothing here.
            when (config.b.ordinal) {
                1 -> j2.f_2.D(output, config.e.a, null, 6)
                3 -> j2.f_2.D(output, config.e.a, "UTF-8", 4)
            }
        }

        // serialization name
        val name = t3.e_2.v(serializer.descriptor)?.let { A4.b_2.u(it) }
            ?: serializer.descriptor.serialName

        // resolve tag name
        val parsedName = config.d
            .n(u0_2(name), g9.l_2.a)
        val tag = resolveName(serializer.descriptor, overrideTag, parsedName)

        // dispatch to serializer
        val xmlDescriptor = g9.A_2(config, serializersModule, serializer.descriptor, tag).f(0)
        val writer = n0_2(serializersModule, config, output)
        val encoder = l0_2(writer, xmlDescriptor, -1, null)
        serializer.serialize(encoder, value)
    }


    /**
     * With an override tag, the property's local part is kept and the override QName is used.
     * Without one, the name declared by the built descriptor wins, and nameFromProperty is used
     * only when that name is null.
     */
    public fun resolveName(
        descriptor: SerialDescriptor,
        overrideTag: QName?,
        nameFromProperty: QName,
    ): u0_2 {
        // If tag is provided then just use it.
        if (overrideTag != null) {
            return u0_2(nameFromProperty.localPart, overrideTag, false)
        }

        val defaultName = u0_2(nameFromProperty.localPart)
        val labelName = g9.A_2(config, serializersModule, descriptor, defaultName).d
        val xmlName = (labelName.b.b ?: nameFromProperty)
        return u0_2(xmlName.localPart, xmlName, false)
    }

    public companion object {
        public val instance: XmlCodec = XmlCodec()
    }

}
