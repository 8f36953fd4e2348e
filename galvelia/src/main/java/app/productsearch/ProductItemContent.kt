package app.productsearch

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composer
import d0.m_2
import kotlin.jvm.functions.Function3
import y.e_2

class ProductItemContent : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(itemScope: Any?, composerArg: Any?, changed: Any?): Any? {
        val lazyItemScope = itemScope as LazyGridItemScope
        val composer = composerArg as Composer
        val intValue = (changed as Number).toInt()
        // Takes the skip branch only when the masked flags equal 16 (bit 0x10 set, bit 0x01 clear)
        // and composer.skipping returns true.
        if ((intValue and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            e_2.d(composer, e_2.m(m_2.b))
        }
        return Unit
    }

    companion object {
        /**
         * One shared instance, since the class holds no state.
         */
        val instance: ProductItemContent = ProductItemContent()
    }
}
