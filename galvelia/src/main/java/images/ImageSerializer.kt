package images

/**
 * Built by RouteContentFactory kind 10; nothing reads it yet.
 */
class ImageSerializer
