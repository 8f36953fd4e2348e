package diskcache

/**
 * A disk cache; LambdaDispatcher kind 10 marks its journal as having errors.
 */
class DiskCache(var hasJournalErrors: Boolean = false)
