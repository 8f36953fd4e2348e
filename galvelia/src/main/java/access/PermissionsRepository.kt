package access

/**
 * Keeps the permission states recorded during the first launch.
 */
interface PermissionsRepository {
    suspend fun update(state: PermissionState)
}
