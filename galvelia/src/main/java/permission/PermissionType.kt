package permission

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The permissions the first launch asks for, one screen each, in declaration order.
 */
@Serializable
@SerialName("ru.galvelia.firstlaunch.impl.models.PermissionType")
enum class PermissionType {
    NOTIFICATION,
    LOCATION,
    TRACKING,
}
