package app.ui.design

/** The kit's typography (app.theme.AppTypography, Pe.m_2) as the replacement screen reads it from colors.Theme.style. */
typealias ColorScheme = Pe.m_2
