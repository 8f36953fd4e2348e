package address

/** The kind of building an address is in, under the name the delivery form uses. */
typealias BuildingType = app.ui.numberinput.ApartmentState
