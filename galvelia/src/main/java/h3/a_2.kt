package h3

/** The minified name of Decompose's Child.Created (a child with its configuration and instance). */
typealias a_2<C, T> = com.arkivanov.decompose.Child.Created<C, T>
