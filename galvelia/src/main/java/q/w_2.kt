package q

/**
 * R8's name for Compose's ContentTransform, made from the entering and the exiting content's
 * transitions (what togetherWith makes).
 */
typealias w_2 = androidx.compose.animation.ContentTransform
