package profile

/**
 * The address picker's profile state (ServiceDefinition(6)).
 */
class ProfileState
