package storage

/**
 * The store the home screen's repository takes.
 */
interface Store
