package app.ui.numberinput

/**
 * The phase of a text field's decoration (focused or not, with or without text): the label and
 * placeholder show or hide by it. The decoration reads it under its other name, InteractionState.
 */
enum class InputFieldState {
    FocusedEmpty,
    UnfocusedEmpty,
}

typealias InteractionState = InputFieldState
