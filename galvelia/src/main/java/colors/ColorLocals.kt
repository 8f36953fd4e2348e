package colors

/** The kit's colour set local (ColorDefaults.lightLocal, app.theme.LocalAppColors) under the name the cart's cards read. */
object ColorLocals {
    @JvmField
    val colors = ColorDefaults.lightLocal
}
