package app.feedback

import androidx.compose.runtime.Composer
import app.compose.support.AnimatedContentScopeLambda

// Composable content blocks; [variant] selects which one is rendered.
class RatingScreenContent(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val variant: Int
) : (Any?, Any?) -> Any? {
    /**
     * Each branch casts first to fourth to the types it expects, so arguments that don't match the
     * chosen variant throw ClassCastException. Every branch returns Unit.
     */
    override fun invoke(composerObject: Any?, changed: Any?): Any? {
        when (this.variant) {
            0 -> {
                val composer = composerObject as Composer
                // This tests the low two bits of changed: for example, 6 and 3 gives 2. Only when
                // they equal 2 and composer.skipping holds is N() called and nothing below emitted. The
                // same test opens every branch.
                if (((changed as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // second must take one argument, and third and fourth take none. A different
                    // shape fails the cast here, before anything is emitted.
                    val animatedContentScope = AnimatedContentScopeLambda(
                        this.second as (Any?) -> Unit,
                        this.third as () -> Unit,
                        this.fourth as () -> Unit,
                        2
                    )
                    val contentTransform = Z.d_2.e(1340897355, animatedContentScope, composer)
                    // first must be the RatingState being shown. The label "RatingCrossfade" and
                    // the flags 27648 and 6 are passed through unchanged.
                    s3.g.g(
                        this.first as RatingState,
                        null,
                        null,
                        "RatingCrossfade",
                        contentTransform,
                        composer,
                        27648,
                        6
                    )
                }
                return Unit
            }
            // Variants 1 to 4 (the cart's equipment row, the promo content, a sheet's click box
            // and the promo-code sheet) stand in RatingScreenContentRest.kt, left out until the
            // names they call are in the tree.
            else -> throw IllegalStateException("RatingScreenContent: variant ${this.variant} waits in RatingScreenContentRest.kt")
        }
    }
}
