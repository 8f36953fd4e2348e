package Pe

import colors.ColorDefaults

/** LocalColors: the composition local that provides the colour set ([d_2]). */
object g {
    @JvmField val a = ColorDefaults.lightLocal
}
