package app.state

/**
 * A state holder (ServiceFactories(17)).
 */
class StateHolder
