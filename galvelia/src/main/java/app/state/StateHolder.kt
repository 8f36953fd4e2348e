package app.state

/**
 * A state holder (ServiceFactories(17)): the value it holds (ConfigLambda(10) reads it).
 */
class StateHolder {
    var value: Any? = null
}
