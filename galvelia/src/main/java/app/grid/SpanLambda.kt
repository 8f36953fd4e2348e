package app.grid

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

/**
 * R8's merged span lambdas of the app's lazy grids: kinds 26 and 27 (the promotions' banner and
 * footer) take the whole line.
 */
class SpanLambda(private val kind: Int) : (LazyGridItemSpanScope) -> GridItemSpan {
    override fun invoke(scope: LazyGridItemSpanScope): GridItemSpan = when (kind) {
        26, 27 -> GridItemSpan(scope.maxLineSpan)
        else -> throw IllegalArgumentException("No span of kind $kind")
    }
}
