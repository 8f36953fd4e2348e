package U8

/**
 * R8's name for kotlinx.serialization's ClassSerialDescriptorBuilder (the receiver of
 * buildClassSerialDescriptor's block).
 */
typealias a_2 = kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
