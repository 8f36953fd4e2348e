package app.info

/** The info screen's title and text; both null until they are loaded. */
data class InfoState(val title: String?, val text: String?)
