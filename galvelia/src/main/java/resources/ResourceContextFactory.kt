package resources

/**
 * Built by RouteContentFactory kind 9; nothing reads it yet.
 */
class ResourceContextFactory
