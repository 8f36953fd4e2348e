package address.picker.model

/** What the cafe list (ui.screens.ScreenComponent 10) does with the cafe chosen in it. */
typealias CheckoutHandler = (Any) -> Unit
