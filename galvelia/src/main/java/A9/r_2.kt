package A9

import okio.FileSystem

/**
 * Facade for R8's name of okio's FileSystem.Companion: a = SYSTEM.
 */
object r_2 {
    @JvmField
    val a: FileSystem = FileSystem.SYSTEM
}
