@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package firstlaunch

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer

/**
 * Companion serializer for the ChildConfig sealed hierarchy,
 * whose only subclass is [Permission] (serialized by [PermissionSerializer]).
 */
object ChildConfigCompanion {
    /**
     * The subclass and serializer arrays are matched by position. A new ChildConfig subclass needs
     * an entry in both, or it cannot be saved.
     */
    fun serializer(): KSerializer<ChildConfig> = SealedClassSerializer(
        "ru.galvelia.firstlaunch.impl.FirstLaunchComponentImpl.ChildConfig",
        ChildConfig::class,
        arrayOf(Permission::class),
        arrayOf(PermissionSerializer),
        arrayOf(),
    )
}
