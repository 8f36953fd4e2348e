package di

/**
 * What PromoDependencies is.
 */
interface DependencyContainer
