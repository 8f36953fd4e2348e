package xd

/** The minified name of the app's click callback (a no-argument action). */
typealias c_2 = () -> Unit
