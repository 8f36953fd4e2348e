package content

/**
 * The address picker's content (ServiceDefinition(13)).
 */
class ContentViewModel
