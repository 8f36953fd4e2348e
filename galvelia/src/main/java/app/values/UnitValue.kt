package app.values

/**
 * Kotlin's Unit under the name the decompiled code reads it by: instance = Unit.
 */
object UnitValue {
    @JvmField
    val instance: Unit = Unit
}
