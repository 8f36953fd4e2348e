package Le

/** Primary button style while the form it submits is incomplete. */
object y_2 : s_2 {
    @JvmField val a: y_2 = this
}
