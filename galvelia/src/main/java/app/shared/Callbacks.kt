package app.shared

import app.model.menu.Product

// The callbacks ScreenComponent hands its screens (app.components.ScreenComponent): plain functions
// the screen calls back.

/** Leaves the screen (back). */
typealias NavigationCallback = () -> Unit

/** Opens what the screen picked, by its uuid or link. */
typealias SelectionCallback = (String) -> Unit

/** The status screen's confirmation. */
typealias StatusCallback = () -> Unit

/** Opens a product's card. */
typealias ProductCallback = (Product) -> Unit

/** Opens the cart. */
typealias CartCallback = () -> Unit

/** The items screen's list callback (done with the list). */
typealias ListCallback = () -> Unit

/** Closes the product details screen. */
typealias DetailsCallback = () -> Unit
