package Le

/** Primary button style. */
object x_2 : s_2 {
    @JvmField val a: x_2 = this
}
