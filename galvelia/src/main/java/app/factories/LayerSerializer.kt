/*
 * Converts Layer values to and from any kotlinx.serialization format by hand, using a descriptor
 * of eighteen named elements whose indices tie the descriptor, childSerializers and both codec
 * methods together. Decoding reads the elements either in one sequential pass or through a loop
 * over element indices. It records each element it reads as a bit in an integer mask, and hands
 * that mask with the values to the Layer constructor. Encoding walks the same indices and skips
 * any element that still holds its default unless the encoder asks for defaults, while element 17
 * is always written.
 */
package app.factories

import I5.LayerBlendMode
import I5.LayerBlendModeSerializer
import I5.LayerOpacitySerializer
import I5.LayerShapeList
import I5.LayerShapeSerializer
import I5.LayerTransform
import S8.KSerializer
import S8.UnknownFieldException
import U8.SerialDescriptor
import V8.Decoder
import V8.Encoder
import W8.BooleanSerializer
import W8.FloatSerializer
import W8.GeneratedSerializer
import W8.IntSerializer
import W8.PluginGeneratedSerialDescriptor
import W8.StringSerializer

object LayerSerializer : GeneratedSerializer<Layer> {
    /**
     * Built once in init and shared by every call; the element indices it assigns are the ones
     * passed to each decode and encode call below.
     */
    override val descriptor: SerialDescriptor

    init {
        val serialName = "2"
        val isInline = this

        // The count 18 must equal the number of addElement calls that follow, since each call
        // takes the next index from 0 to 17.
        val serialDescriptor = PluginGeneratedSerialDescriptor(serialName, isInline, 18)
        // The second argument marks an element optional; every element here is optional except
        // refId.
        serialDescriptor.addElement("ks", true)
        serialDescriptor.addElement("ao", true)
        serialDescriptor.addElement("ind", true)
        serialDescriptor.addElement("bm", true)
        serialDescriptor.addElement("ip", true)
        serialDescriptor.addElement("op", true)
        serialDescriptor.addElement("st", true)
        serialDescriptor.addElement("nm", true)
        serialDescriptor.addElement("sr", true)
        serialDescriptor.addElement("parent", true)
        serialDescriptor.addElement("tt", true)
        serialDescriptor.addElement("tp", true)
        serialDescriptor.addElement("td", true)
        serialDescriptor.addElement("hd", true)
        serialDescriptor.addElement("masksProperties", true)
        serialDescriptor.addElement("hasMask", true)
        serialDescriptor.addElement("ef", true)
        // Index 17 is the only required element: deserialize reads it with decodeStringElement and
        // serialize writes it with no default check.
        serialDescriptor.addElement("refId", false)
        serialDescriptor.pushClassAnnotation(F5.j_2(8))

        descriptor = serialDescriptor
    }

    /**
     * Returns one serializer per element in index order, so position n here must handle the type
     * that deserialize and serialize use at index n. Positions 1, 12, 14 and 16 reuse the entries
     * at the same positions of Layer.childSerializers, which the codec methods also fetch and cast
     * themselves.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val serializers = Layer.childSerializers
        return arrayOf(
            LayerOpacitySerializer,
            serializers[1],
            j3.c_2.u(IntSerializer),
            LayerBlendModeSerializer,
            j3.c_2.u(FloatSerializer),
            j3.c_2.u(FloatSerializer),
            j3.c_2.u(FloatSerializer),
            j3.c_2.u(StringSerializer),
            FloatSerializer,
            j3.c_2.u(IntSerializer),
            j3.c_2.u(LayerShapeSerializer),
            j3.c_2.u(IntSerializer),
            j3.c_2.u(serializers[12]),
            BooleanSerializer,
            j3.c_2.u(serializers[14]),
            j3.c_2.u(BooleanSerializer),
            serializers[16],
            StringSerializer
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): Layer {
        // One local per element, declared without values, so each branch below must assign every
        // one of them before the constructor call.
        var opacity: LayerTransform?
        var compositionSettings: Boolean
        var id: Int?
        var blendMode: LayerBlendMode?
        var startFrame: Float?
        var endFrame: Float?
        var duration: Float?
        var layerType: String?
        var timeStretch: Float
        var matteSource: Int?
        var transform: LayerShapeList?
        var matteType: Int?
        var text_properties: Boolean?
        var effectVisability: Boolean
        var masks: List<*>?
        var inFrame: Boolean?
        var decorationProperty: List<*>?
        var name: String?
        // Bit n is set once element n has been read
        var seenMask: Int

        val descriptor2 = descriptor
        // Opens a nested reader that every element read below goes through; it is closed by the
        // endStructure call after both branches.
        val decbegin = decoder.beginStructure(descriptor2)
        val serializers = Layer.childSerializers

        // Sequential mode: the format promises every element in index order, so each is read
        // exactly once with no index lookup and no loop.
        if (decbegin.decodeSequentially()) {
            opacity = decbegin.decodeSerializableElement(descriptor2, 0, LayerOpacitySerializer, null)
            compositionSettings = decbegin.decodeSerializableElement(
                descriptor2,
                1,
                serializers[1] as KSerializer<Boolean>,
                false
            )
            id = decbegin.decodeNullableSerializableElement(descriptor2, 2, IntSerializer, null)
            blendMode = decbegin.decodeSerializableElement(descriptor2, 3, LayerBlendModeSerializer, null)
            startFrame = decbegin.decodeNullableSerializableElement(descriptor2, 4, FloatSerializer, null)
            endFrame = decbegin.decodeNullableSerializableElement(descriptor2, 5, FloatSerializer, null)
            duration = decbegin.decodeNullableSerializableElement(descriptor2, 6, FloatSerializer, null)
            layerType = decbegin.decodeNullableSerializableElement(descriptor2, 7, StringSerializer, null)
            // Elements 8, 13 and 17 use the primitive element reads, so they can't come back null
            // the way the nullable reads can.
            timeStretch = decbegin.decodeFloatElement(descriptor2, 8)
            matteSource = decbegin.decodeNullableSerializableElement(descriptor2, 9, IntSerializer, null)
            transform = decbegin.decodeNullableSerializableElement(descriptor2, 10, LayerShapeSerializer, null)
            matteType = decbegin.decodeNullableSerializableElement(descriptor2, 11, IntSerializer, null)
            text_properties = decbegin.decodeNullableSerializableElement(
                descriptor2,
                12,
                serializers[12] as KSerializer<Boolean>,
                null
            )
            effectVisability = decbegin.decodeBooleanElement(descriptor2, 13)
            masks = decbegin.decodeNullableSerializableElement(
                descriptor2,
                14,
                serializers[14] as KSerializer<List<*>>,
                null
            )
            inFrame = decbegin.decodeNullableSerializableElement(descriptor2, 15, BooleanSerializer, null)
            decorationProperty = decbegin.decodeSerializableElement(
                descriptor2,
                16,
                serializers[16] as KSerializer<List<*>>,
                null
            )
            name = decbegin.decodeStringElement(descriptor2, 17)
            // 262143 is 2^18 - 1 (0x3FFFF), so bits 0 through 17 are all set and all eighteen
            // elements count as read.
            seenMask = 262143
        } else {
            // Indexed mode starts with no bits set; the initial values assigned here are what
            // reach the Layer constructor for any element the input omits, and that element's bit
            // stays clear.
            seenMask = 0
            timeStretch = 0.0f
            effectVisability = false
            var decoding = true
            transform = null
            endFrame = null
            blendMode = null
            duration = null
            id = null
            layerType = null
            startFrame = null
            matteType = null
            matteSource = null
            opacity = null
            text_properties = null
            masks = null
            inFrame = null
            decorationProperty = null
            name = null
            compositionSettings = false

            // Elements may arrive in any order and any may be missing; the loop runs until
            // decodeElementIndex returns -1.
            while (decoding) {
                val index = decbegin.decodeElementIndex(descriptor2)
                // Any index outside -1 to 17 throws UnknownFieldException, which leaves the loop
                // before endStructure is called.
                when (index) {
                    -1 -> decoding = false
                    0 -> {
                        // The current value is passed as the previous value, so a key that appears
                        // twice is decoded again with the earlier result available to the
                        // serializer. The variable keeps the later result, and setting the same
                        // bit again changes nothing.
                        opacity = decbegin.decodeSerializableElement(descriptor2, 0, LayerOpacitySerializer, opacity)
                        // For example, reading only elements 0 and 3 leaves seenMask at 1 or 8 = 9
                        // (binary 1001).
                        seenMask = seenMask or 1
                    }
                    1 -> {
                        compositionSettings = decbegin.decodeSerializableElement(
                            descriptor2,
                            1,
                            serializers[1] as KSerializer<Boolean>,
                            compositionSettings
                        )
                        seenMask = seenMask or 2
                    }
                    2 -> {
                        id = decbegin.decodeNullableSerializableElement(descriptor2, 2, IntSerializer, id)
                        seenMask = seenMask or 4
                    }
                    3 -> {
                        blendMode = decbegin.decodeSerializableElement(descriptor2, 3, LayerBlendModeSerializer, blendMode)
                        seenMask = seenMask or 8
                    }
                    4 -> {
                        startFrame = decbegin.decodeNullableSerializableElement(descriptor2, 4, FloatSerializer, startFrame)
                        seenMask = seenMask or 0x10
                    }
                    5 -> {
                        endFrame = decbegin.decodeNullableSerializableElement(descriptor2, 5, FloatSerializer, endFrame)
                        seenMask = seenMask or 0x20
                    }
                    6 -> {
                        duration = decbegin.decodeNullableSerializableElement(descriptor2, 6, FloatSerializer, duration)
                        seenMask = seenMask or 0x40
                    }
                    7 -> {
                        layerType = decbegin.decodeNullableSerializableElement(descriptor2, 7, StringSerializer, layerType)
                        seenMask = seenMask or 0x80
                    }
                    8 -> {
                        // decodeFloatElement takes no previous value, so a repeated key simply
                        // replaces the earlier float.
                        timeStretch = decbegin.decodeFloatElement(descriptor2, 8)
                        seenMask = seenMask or 0x100
                    }
                    9 -> {
                        matteSource = decbegin.decodeNullableSerializableElement(descriptor2, 9, IntSerializer, matteSource)
                        seenMask = seenMask or 0x200
                    }
                    10 -> {
                        transform = decbegin.decodeNullableSerializableElement(descriptor2, 10, LayerShapeSerializer, transform)
                        seenMask = seenMask or 0x400
                    }
                    11 -> {
                        matteType = decbegin.decodeNullableSerializableElement(descriptor2, 11, IntSerializer, matteType)
                        seenMask = seenMask or 0x800
                    }
                    12 -> {
                        text_properties = decbegin.decodeNullableSerializableElement(
                            descriptor2,
                            12,
                            serializers[12] as KSerializer<Boolean>,
                            text_properties
                        )
                        seenMask = seenMask or 0x1000
                    }
                    13 -> {
                        effectVisability = decbegin.decodeBooleanElement(descriptor2, 13)
                        seenMask = seenMask or 0x2000
                    }
                    14 -> {
                        masks = decbegin.decodeNullableSerializableElement(
                            descriptor2,
                            14,
                            serializers[14] as KSerializer<List<*>>,
                            masks
                        )
                        seenMask = seenMask or 0x4000
                    }
                    15 -> {
                        inFrame = decbegin.decodeNullableSerializableElement(descriptor2, 15, BooleanSerializer, inFrame)
                        seenMask = seenMask or 0x8000
                    }
                    16 -> {
                        decorationProperty = decbegin.decodeSerializableElement(
                            descriptor2,
                            16,
                            serializers[16] as KSerializer<List<*>>,
                            decorationProperty
                        )
                        seenMask = seenMask or 0x10000
                    }
                    17 -> {
                        name = decbegin.decodeStringElement(descriptor2, 17)
                        seenMask = seenMask or 0x20000
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }

        // Closes the structure opened by beginStructure before the Layer is built; both branches
        // reach this point.
        decbegin.endStructure(descriptor2)
        // Values are passed in element index order 0 to 17, after seenMask.
        return Layer(
            seenMask,
            opacity,
            compositionSettings,
            id,
            blendMode,
            startFrame,
            endFrame,
            duration,
            layerType,
            timeStretch,
            matteSource,
            transform,
            matteType,
            text_properties,
            effectVisability,
            masks,
            inFrame,
            decorationProperty,
            name
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: Layer) {
        val desc2 = descriptor
        val enc = encoder.beginStructure(desc2)

        // Each optional element is written only when shouldEncodeElementDefault is true or its
        // value differs from the default checked in its condition. Those defaults are
        // LayerTransform(), false, null, LayerBlendMode(0), 1.0f and an empty list, so a Layer
        // holding all of them produces just the refId element unless the encoder asks for
        // defaults.
        if (enc.shouldEncodeElementDefault(desc2, 0) || value.transform != LayerTransform()) {
            enc.encodeSerializableElement(desc2, 0, LayerOpacitySerializer, value.transform)
        }
        val serializers = Layer.childSerializers
        if (enc.shouldEncodeElementDefault(desc2, 1) || value.autoOrient) {
            enc.encodeSerializableElement(desc2, 1, serializers[1] as KSerializer<Boolean>, value.autoOrient)
        }
        if (enc.shouldEncodeElementDefault(desc2, 2) || value.index != null) {
            enc.encodeNullableSerializableElement(desc2, 2, IntSerializer, value.index)
        }
        if (enc.shouldEncodeElementDefault(desc2, 3) || value.blendMode != LayerBlendMode(0)) {
            enc.encodeSerializableElement(desc2, 3, LayerBlendModeSerializer, value.blendMode)
        }
        if (enc.shouldEncodeElementDefault(desc2, 4) || value.inPoint != null) {
            enc.encodeNullableSerializableElement(desc2, 4, FloatSerializer, value.inPoint)
        }
        if (enc.shouldEncodeElementDefault(desc2, 5) || value.outPoint != null) {
            enc.encodeNullableSerializableElement(desc2, 5, FloatSerializer, value.outPoint)
        }
        if (enc.shouldEncodeElementDefault(desc2, 6) || value.startTime != null) {
            enc.encodeNullableSerializableElement(desc2, 6, FloatSerializer, value.startTime)
        }
        if (enc.shouldEncodeElementDefault(desc2, 7) || value.name != null) {
            enc.encodeNullableSerializableElement(desc2, 7, StringSerializer, value.name)
        }
        // Compared with compareTo rather than ==: 1.0f is skipped, while 0.5f or 0.0f is written.
        if (enc.shouldEncodeElementDefault(desc2, 8) || value.timeStretch.compareTo(1.0f) != 0) {
            enc.encodeFloatElement(desc2, 8, value.timeStretch)
        }
        if (enc.shouldEncodeElementDefault(desc2, 9) || value.parent != null) {
            enc.encodeNullableSerializableElement(desc2, 9, IntSerializer, value.parent)
        }
        if (enc.shouldEncodeElementDefault(desc2, 10) || value.matteMode != null) {
            enc.encodeNullableSerializableElement(desc2, 10, LayerShapeSerializer, value.matteMode)
        }
        if (enc.shouldEncodeElementDefault(desc2, 11) || value.matteParent != null) {
            enc.encodeNullableSerializableElement(desc2, 11, IntSerializer, value.matteParent)
        }
        if (enc.shouldEncodeElementDefault(desc2, 12) || value.matteTarget != null) {
            enc.encodeNullableSerializableElement(desc2, 12, serializers[12] as KSerializer<Boolean>, value.matteTarget)
        }
        if (enc.shouldEncodeElementDefault(desc2, 13) || value.hidden) {
            enc.encodeBooleanElement(desc2, 13, value.hidden)
        }
        if (enc.shouldEncodeElementDefault(desc2, 14) || value.masks != null) {
            enc.encodeNullableSerializableElement(desc2, 14, serializers[14] as KSerializer<List<*>>, value.masks)
        }
        if (enc.shouldEncodeElementDefault(desc2, 15) || value.hasMask != null) {
            enc.encodeNullableSerializableElement(desc2, 15, BooleanSerializer, value.hasMask)
        }
        // The comparison uses equals against an empty list, so an effects list with at least one
        // entry is written and an empty one is skipped.
        if (enc.shouldEncodeElementDefault(desc2, 16) || value.effects != emptyList<Any?>()) {
            enc.encodeSerializableElement(desc2, 16, serializers[16] as KSerializer<List<*>>, value.effects)
        }
        // refId has no default check and is written on every call.
        enc.encodeStringElement(desc2, 17, value.refId)
        enc.endStructure(desc2)
    }
}
