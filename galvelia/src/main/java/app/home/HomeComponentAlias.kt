package app.home

/** The home component as the root and the home's own helpers name it. */
typealias HomeComponent = HomeComponentImpl
