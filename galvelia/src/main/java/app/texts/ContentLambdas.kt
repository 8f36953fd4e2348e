package app.texts

import androidx.compose.runtime.Composer
import app.catalog.CategoryTab

/**
 * R8-merged composable lambdas (composer, changed) by [kind]: 5 is a home category tab's label, the
 * tab's category name in the tab's content colour.
 */
class ContentLambdas(
    private val kind: Int,
    private val item: Any?,
) : (Any?, Any?) -> Any {
    override fun invoke(p0: Any?, p1: Any?): Any {
        val composer = p0 as Composer
        if (((p1 as Number).toInt() and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            O.K1_2.b(
                (item as CategoryTab).category.name, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                0, 0, null, null, composer, 0, 0, 0x1fffe
            )
        }
        return Unit
    }
}
