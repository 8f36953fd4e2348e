package addresspicker

/** A configuration of the receiving-method stack: the picker's [Destination]. */
typealias ChildConfig = Destination
