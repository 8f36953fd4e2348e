package app.downloads

/**
 * The download manager (ServiceFactories(5)).
 */
class DownloadManager
