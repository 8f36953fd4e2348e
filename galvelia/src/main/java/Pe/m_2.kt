package Pe

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import j2.n_2

/**
 * The typography provided through [i.a] (LocalTypography): fifteen roles (a = largest ... o =
 * smallest), each in nine line-height steps (a..i), each in three weights ([n_2]).
 * The design's own sizes aren't in the tree: the scale below is a plain one.
 */
class m_2(
    @JvmField val a: Sizes, @JvmField val b: Sizes, @JvmField val c: Sizes, @JvmField val d: Sizes,
    @JvmField val e: Sizes, @JvmField val f: Sizes, @JvmField val g: Sizes, @JvmField val h: Sizes,
    @JvmField val i: Sizes, @JvmField val j: Sizes, @JvmField val k: Sizes, @JvmField val l: Sizes,
    @JvmField val m: Sizes, @JvmField val n: Sizes, @JvmField val o: Sizes,
) {
    /**
     * Body text as the screens read it (body.regular.style: role i (16 sp), its first step, normal
     * weight; body.large/medium/small: roles i, j, k).
     */
    val body: TextRole get() = TextRole(i.a.a, i.a, j.a, k.a)

    /** Headlines (roles b, c, d: 32, 28, 24 sp), titles (d, f, g: 24, 20, 18 sp), labels (k, m, n: 14, 12, 11 sp). */
    val headline: TextRole get() = TextRole(d.a.a, b.a, c.a, d.a)
    val title: TextRole get() = TextRole(g.a.a, d.a, f.a, g.a)
    val label: TextRole get() = TextRole(m.a.a, k.a, m.a, n.a)

    class TextRole(regularStyle: TextStyle, large: n_2, medium: n_2, small: n_2) {
        val regular = TextWeight(regularStyle)
        val large = RoleSize(large)
        val medium = RoleSize(medium)
        val small = RoleSize(small)
    }

    /** One size of a role in its weights: regular, medium (semi-bold) and bold. */
    class RoleSize(size: n_2) {
        val regular: TextStyle = size.a
        val medium: TextStyle = size.b
        val bold: TextStyle = size.c
    }

    class TextWeight(val style: TextStyle)

    /**
     * Captions as the stories row reads them (caption.small.third): role m (12 sp), its first step;
     * caption.medium (as the checkout reads it): role l (13 sp).
     */
    val caption: CaptionRole get() = CaptionRole(m.a, l.a)

    class CaptionRole(val small: n_2, medium: n_2) {
        val medium = RoleSize(medium)
    }

    /** The steps of one role. */
    class Sizes(
        @JvmField val a: n_2, @JvmField val b: n_2, @JvmField val c: n_2,
        @JvmField val d: n_2, @JvmField val e: n_2, @JvmField val f: n_2,
        @JvmField val g: n_2, @JvmField val h: n_2, @JvmField val i: n_2,
    )

    companion object {
        private val roleSizes = intArrayOf(40, 32, 28, 24, 22, 20, 18, 17, 16, 15, 14, 13, 12, 11, 10)

        private fun weights(size: Int, step: Int): n_2 {
            fun style(weight: FontWeight) = TextStyle(
                fontFamily = FontFamily.Default,
                fontWeight = weight,
                fontSize = size.sp,
                lineHeight = (size * (1.2f + 0.05f * step)).sp,
            )
            return n_2(style(FontWeight.Normal), style(FontWeight.SemiBold), style(FontWeight.Bold))
        }

        private fun sizes(size: Int): Sizes {
            val s = Array(9) { weights(size, it) }
            return Sizes(s[0], s[1], s[2], s[3], s[4], s[5], s[6], s[7], s[8])
        }

        /** The app's typography (AppTheme provides it). */
        @JvmField
        val Default: m_2 = roleSizes.map { sizes(it) }.let {
            m_2(it[0], it[1], it[2], it[3], it[4], it[5], it[6], it[7], it[8], it[9], it[10], it[11], it[12], it[13], it[14])
        }
    }
}
