package app.root

/** The root's navigation completion handlers (both stacks ignored), as StackActionHandler names them. */
typealias NavigationCompletion = StackChangeHandler2

/** Pushes a ReceivingMethod config unless it is already on top (StackActionHandler's name for it). */
typealias ReceivingTopFilter = StackTopFilterAlt
