package repository

/**
 * What AppRepository is given out as (CartModule).
 */
interface Repository
