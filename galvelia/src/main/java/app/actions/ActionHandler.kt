package app.actions

/** An action with a label and a value (the order status screen's onAction(label, value)). */
typealias ActionHandler = (String, String) -> Unit
