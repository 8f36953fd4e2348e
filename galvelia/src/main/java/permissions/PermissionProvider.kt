package permissions

/**
 * What PermissionDeps is given out as.
 */
interface PermissionProvider
