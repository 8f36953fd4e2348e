package permission

import android.Manifest

/**
 * The permission the order result asks for: notifications, so the order's status changes reach the
 * user.
 */
object RequiredPermission {
    const val name: String = Manifest.permission.POST_NOTIFICATIONS
}
