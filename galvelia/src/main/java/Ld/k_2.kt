package Ld

import androidx.compose.runtime.Composer

/**
 * R8's lambda group of tooltip contents; [kind] 7 = a modifier option card's tooltip (the option's
 * details and the position provider). What it shows is not in the tree: it draws nothing.
 */
class k_2(private val kind: Int, private val details: Any?, private val positioner: Any?) : (Any?, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
    }
}
