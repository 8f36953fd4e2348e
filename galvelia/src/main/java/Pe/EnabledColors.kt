package Pe

/** The light colour set: colors.EnabledColors. */
typealias EnabledColors = colors.EnabledColors
