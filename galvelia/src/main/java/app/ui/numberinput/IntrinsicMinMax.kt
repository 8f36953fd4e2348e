package app.ui.numberinput

/** The toolbar's size (Le.p0_2: Small, a one-line bar; Large, a big title under it) as its title slot takes it. */
typealias IntrinsicMinMax = Le.p0_2
