package hf

/** The minified name of the code form's submit action (a no-argument action). */
typealias e_2 = () -> Unit
