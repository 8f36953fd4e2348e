package resultsuccess

/**
 * An action a screen is given to call back (a closure bound to its owner).
 */
typealias ActionBinding = () -> Unit
