package h3

/** The minified name of Decompose's ComponentContext. */
typealias d_2 = com.arkivanov.decompose.ComponentContext
