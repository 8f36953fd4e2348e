package app.sync

/**
 * The order sync repository the order interactor (ImageEncoder) takes.
 */
class SyncRepository
