package app.compose.lambda

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda

/** A composable lambda remembered under its key with the caller's composer (ComposableLambdaKt.composableLambda, tracked). */
object ComposableLambda {
    fun rememberLambda(key: Int, block: Any, composer: Composer) = composableLambda(composer, key, true, block)
}

/** A composable lambda object under its key (composableLambdaInstance: key, tracked, block), as CartListContent builds its items' content. */
fun TrackedLambda(key: Int, block: Any, tracked: Boolean) = androidx.compose.runtime.internal.composableLambdaInstance(key, tracked, block)
