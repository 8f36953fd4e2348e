package xd

/** The minified name of the app's one-argument callback (an item handed to the caller). */
typealias d_2 = (Any?) -> Unit
