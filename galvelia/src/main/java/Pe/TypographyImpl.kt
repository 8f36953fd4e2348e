package Pe

/** The forty-colour set of a theme: colors.TypographyImpl. */
typealias TypographyImpl = colors.TypographyImpl
