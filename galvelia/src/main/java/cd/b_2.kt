package cd

/** The modifier options' click handler (R8's name): called with the option whose card was tapped. */
typealias b_2 = (hd.c_2) -> Unit
