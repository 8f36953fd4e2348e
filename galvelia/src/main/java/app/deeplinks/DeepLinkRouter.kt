package app.deeplinks

/**
 * The deep link router (ServiceFactories(13)).
 */
class DeepLinkRouter
