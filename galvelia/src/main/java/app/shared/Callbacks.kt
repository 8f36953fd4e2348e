package app.shared

import app.model.menu.Product
import app.nutrition.ModifierRequestResponse
import app.order.model.OrderData

// The callbacks ScreenComponent hands its screens (app.components.ScreenComponent): plain functions
// the screen calls back.

/** Leaves the screen (back). */
typealias NavigationCallback = () -> Unit

/** Opens what the order details screen offers of its order (the profile: its receipt). */
typealias SelectionCallback = (OrderData) -> Unit

/** The status screen's confirmation. */
typealias StatusCallback = () -> Unit

/** Opens a product's card. */
typealias ProductCallback = (Product) -> Unit

/** Opens the cart. */
typealias CartCallback = () -> Unit

/** Opens the details of one of the pizzas a half can be. */
typealias DetailsCallback = (ModifierRequestResponse) -> Unit
