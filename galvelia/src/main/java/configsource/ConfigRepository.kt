package configsource

/**
 * What RepositoryDeps is given out as.
 */
interface ConfigRepository
