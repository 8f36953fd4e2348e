package permissionmanager

import permission.RequiredPermission

/**
 * Reads and asks for a runtime permission.
 */
interface PermissionManager {
    suspend fun getPermissionStatus(permission: RequiredPermission): PermissionStatus

    suspend fun requestPermission(permission: RequiredPermission): PermissionResult
}

/** Where a permission stands; the result screen prompts for NotAsked, Denied and DeniedPermanently. */
enum class PermissionStatus { Granted, NotAsked, NotRequired, Denied, DeniedPermanently }

/** What asking for a permission ended in. */
sealed interface PermissionResult

data object Granted : PermissionResult

data object Denied : PermissionResult

/** Refused with "don't ask again": only the system settings can grant it now. */
data object PermanentlyDenied : PermissionResult
