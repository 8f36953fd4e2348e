package Le

/** Plain text button style. */
object t_2 : s_2 {
    @JvmField val a: t_2 = this
}
