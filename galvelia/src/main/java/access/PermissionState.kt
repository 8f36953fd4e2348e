package access

/**
 * What the first launch records for a permission once its screen is done (one value per
 * permission type); kept by [PermissionsRepository].
 */
interface PermissionState
