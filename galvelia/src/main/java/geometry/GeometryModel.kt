package geometry

/**
 * The address picker's map geometry (ServiceDefinition(3)).
 */
class GeometryModel
