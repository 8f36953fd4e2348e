package app.ui.numberinput

// The kit's button styles (Le) the cart's animated action picks: filled (primary) and outlined (secondary).

val PrimaryVariant: Le.s_2 = Le.x_2.a
val SecondaryVariant: Le.s_2 = Le.r_2.a
