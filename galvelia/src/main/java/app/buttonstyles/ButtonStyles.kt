package app.buttonstyles

/** The kit's button styles as R8's holder names them: primary = Le.x_2. */
object ButtonStyles {
    @JvmField val primary: Le.s_2 = Le.x_2.a
}
