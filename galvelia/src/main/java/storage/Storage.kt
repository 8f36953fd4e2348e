package storage

/**
 * Where the app keeps its local values; LocalStorage is the preference-file one.
 */
interface Storage
