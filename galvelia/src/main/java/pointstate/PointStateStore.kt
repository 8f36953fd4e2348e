package pointstate

/**
 * The address picker's point state (ServiceDefinition(4)).
 */
class PointStateStore
