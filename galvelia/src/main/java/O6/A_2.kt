package O6

/**
 * Facade for the minified kotlin.Unit (kotlin stdlib): `a` is the Unit instance.
 */
object A_2 {
    @JvmField
    val a: Unit = Unit
}
