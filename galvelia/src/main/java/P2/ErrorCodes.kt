package P2

/**
 * A library constant holder R8 left under this name (not identified; Coil 3 by its neighbours);
 * ProviderFactory's merged lambda 10 returns its DEFAULT and nothing reads it.
 */
object ErrorCodes {
    @JvmField
    val DEFAULT: Any = ErrorCodes
}
