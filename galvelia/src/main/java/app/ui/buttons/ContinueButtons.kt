package app.ui.buttons

// The kit's button styles (Le) of the replacement screen's continue: filled once a replacement is in
// the cart, outlined to go on without one.

val ContinueButton: Le.s_2 = Le.x_2.a
val ContinueWithoutChanges: Le.s_2 = Le.r_2.a
