package app.order.createresult

/**
 * Configurations of the create-order result stack: ResultSuccess and ResultFailure; saved through
 * ChildConfigSerializers.
 */
sealed interface ChildConfig
