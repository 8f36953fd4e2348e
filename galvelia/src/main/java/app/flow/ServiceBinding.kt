package app.flow

/**
 * The service binding DefinitionDispatcher(19) builds and the product repository takes.
 */
class ServiceBinding
