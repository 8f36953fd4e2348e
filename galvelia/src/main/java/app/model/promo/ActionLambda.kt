package app.model.promo

/**
 * An action a screen is given to call with no argument (the notifications screen's back).
 */
typealias ActionLambda = () -> Unit
