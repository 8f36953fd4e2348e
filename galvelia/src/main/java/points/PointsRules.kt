package points

/**
 * The address picker's point rules (ServiceDefinition(5)).
 */
class PointsRules
