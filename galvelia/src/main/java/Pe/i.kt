package Pe

import colors.Theme

/** LocalTypography: the composition local that provides the typography ([m_2]); it has no default. */
object i {
    @JvmField val a = Theme.STYLE
}
