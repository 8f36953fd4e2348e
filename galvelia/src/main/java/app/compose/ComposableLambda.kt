package app.compose

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Compose's ComposableLambdaImpl as the decompiled code builds it: key, block, tracked
 * (composableLambdaInstance takes key, tracked, block).
 */
fun ComposableLambda(key: Int, block: Any, tracked: Boolean): ComposableLambda = composableLambdaInstance(key, tracked, block)
