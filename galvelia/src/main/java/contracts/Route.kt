package contracts

/**
 * What RouteImpl is given out as (GeoModule).
 */
interface Route
