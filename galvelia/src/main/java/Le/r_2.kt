package Le

/** Secondary button style. */
object r_2 : s_2 {
    @JvmField val a: r_2 = this
}
