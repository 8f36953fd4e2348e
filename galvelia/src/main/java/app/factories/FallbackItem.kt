package app.factories

import kotlinx.serialization.Serializable

/**
 * What an item of an unknown type decodes to: the serializer DiModuleLambdas gives for any name it
 * does not know.
 */
@Serializable
class FallbackItem
