package Pe

/** The colour set provided through [g.a] (LocalColors): colors.ColorSet, whose letter-named members are its own. */
typealias d_2 = colors.ColorSet
