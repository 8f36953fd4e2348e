package Pe

import colors.Palette

/**
 * The palette (colors.Palette) under the letters the decompiled screens read it by, in
 * Palette's declaration order: a = blackAndWhite, b = grays, c..l = the shade groups,
 * m..o = the overlays, p..s = the accents.
 */
object h_2 {
    @JvmField val a = Palette.blackAndWhite
    @JvmField val b = Palette.grays
    @JvmField val c = Palette.shades1
    @JvmField val d = Palette.shades3
    @JvmField val e = Palette.shades4
    @JvmField val f = Palette.shades5
    @JvmField val g = Palette.shades6
    @JvmField val h = Palette.shades7
    @JvmField val i = Palette.shades8
    @JvmField val j = Palette.shades9
    @JvmField val k = Palette.shades10
    @JvmField val l = Palette.shades11
    @JvmField val m: Long = Palette.overlayFaint
    @JvmField val n: Long = Palette.overlayBase
    @JvmField val o: Long = Palette.overlaySoft
    @JvmField val p: Long = Palette.accentA
    @JvmField val q: Long = Palette.accentB
    @JvmField val r: Long = Palette.accentC
    @JvmField val s: Long = Palette.accentD
}
