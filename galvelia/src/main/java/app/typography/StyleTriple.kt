package app.typography

/** One size of a typography role in its three weights (j2.n_2: first normal, second semi-bold, third bold). */
typealias StyleTriple = j2.n_2
