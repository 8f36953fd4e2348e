package R

/**
 * R8's name for Compose's DisposableEffectScope (the receiver of DisposableEffect's block).
 */
typealias H_2 = androidx.compose.runtime.DisposableEffectScope
