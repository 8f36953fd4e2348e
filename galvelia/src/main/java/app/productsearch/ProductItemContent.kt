package app.productsearch

import B.l_2
import R.p_2
import d0.m_2
import d7.o_2
import y.e_2

class ProductItemContent : o_2 {
    override fun b(itemScope: Any, composerArg: Any, changed: Any): Any {
        val lazyItemScope = itemScope as l_2
        val composer = composerArg as p_2
        val intValue = (changed as Number).toInt()
        // Takes the skip branch only when the masked flags equal 16 (bit 0x10 set, bit 0x01 clear)
        // and composer.x() returns true.
        if ((intValue and 0x11) == 16 && composer.x()) {
            composer.N()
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
