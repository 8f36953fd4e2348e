package androidx.compose.animation

/**
 * R8's holder of a static that Compose's transition lambdas read before building their
 * ContentTransform; its value is never used, so it stands here without one.
 */
object a_2 {
    @JvmField
    val b: Any? = null
}
