/*
 * Stack configuration holding the single PermissionType shown by one first-launch step. It also
 * supplies the mask-checking constructor and the lazy element serializer that PermissionSerializer
 * relies on.
 */
package firstlaunch

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException
import permission.PermissionType

/**
 * First-launch child configuration showing the screen for one [PermissionType].
 */
@Serializable(with = PermissionSerializer::class)
data class Permission(val permissionType: PermissionType) : ChildConfig {

    /**
     * Called with the decoder's seen mask. If bit 1 is clear, for example seen = 0, construction
     * throws a missing-field error instead of building a Permission.
     */
    @OptIn(InternalSerializationApi::class)
    internal constructor(seen: Int, permissionType: PermissionType?) : this(
        permissionType.also {
            // Throws when the required field was not decoded.
            if (1 != (seen and 1)) throwMissingFieldException(seen, 1, PermissionSerializer.descriptor)
        }!!,
    )

    companion object {
        // PUBLICATION mode allows several threads to compute the serializer at once, but only one
        // result is ever published.
        val childSerializers: Array<Lazy<KSerializer<PermissionType>>> = arrayOf(
            lazy(LazyThreadSafetyMode.PUBLICATION) { PermissionType.serializer() },
        )
    }
}
