package app.replacement

import androidx.compose.ui.text.TextStyle

// A size of the kit's typography (Pe.m_2.RoleSize) by the position the replacement screen reads:
// regular, medium, bold.

internal val Pe.m_2.RoleSize.first: TextStyle get() = regular
internal val Pe.m_2.RoleSize.second: TextStyle get() = medium
