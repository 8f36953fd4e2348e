/*
 * Holds one composable lambda that draws a material3 Text of a string resource found through
 * cartString.
 */
package Re

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import org.jetbrains.compose.resources.stringResource

/** R8's composable singletons: a = the checkout's action button label (Next). */
object b_2 {
    /**
     * composableLambdaInstance is given the group key -1140376285, and false means the lambda is
     * not tracked.
     */
    @JvmField
    val a: ComposableLambda = composableLambdaInstance(-1140376285, false, Label())

    private class Label : (Any?, Composer, Int) -> Unit {
        // The scope argument is not read, and changed is passed on to the content.
        override fun invoke(scope: Any?, composer: Composer, changed: Int) {
            val content: @Composable () -> Unit = { Text(stringResource(app.cartlist.cartString("next", 5108, 28))) }
            @Suppress("UNCHECKED_CAST")
            (content as (Composer, Int) -> Unit)(composer, changed)
        }
    }
}
