/*
 * Wraps one supplier as a renderable component that delegates its ComponentContext to the given
 * context and draws the supplier in Content according to the kind its constructor fixed. Each
 * public constructor chooses the kind from its argument, and the third one takes an extra Byte
 * only so that its signature differs from the first one's.
 */
package app.ui.content

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import resultsuccess.ActionBinding
import app.binding.ActionBindingContent
import component.RenderableComponent as ComponentHost
import functions.Supplier
import app.coroutines.coroutineScope
import app.header.Header
import app.items.ActionItemRow
import app.profile2.NavigationAction
import com.arkivanov.decompose.ComponentContext
import kotlinx.coroutines.launch

// kind selects the content: 0 shows a navigation action, 1 an action binding, 2 a header.
class ComponentWrapper private constructor(
    private val context: ComponentContext,
    private val supplier: Supplier<*>,
    private val kind: Int,
) : ComponentHost, ComponentContext by context {

    constructor(
        componentContext: ComponentContext,
        actionBinding: ActionBinding
        ) : this(componentContext, actionBinding, kind = 1) {
        coroutineScope.launch {
        }
    }

    constructor(
        componentContext: ComponentContext,
        navigationAction: NavigationAction) : this(componentContext, navigationAction, kind = 0)

    /**
     * The Byte argument is never read; passing any value selects kind 2, so the action binding is
     * drawn as a header.
     */
    constructor(
        componentContext: ComponentContext,
        actionBinding: ActionBinding,
        unused: Byte
    ) : this(componentContext, actionBinding, kind = 2)

    @Composable
    override fun Content(modifier: Modifier) {
        // Any kind other than 0 or 1 falls to the header branch, and each cast relies on its
        // constructor pairing the kind with the matching supplier type.
        when (kind) {
            0 -> ActionItemRow(supplier as NavigationAction, modifier)
            1 -> ActionBindingContent(supplier as ActionBinding, modifier)
            else -> Header(supplier as ActionBinding, modifier)
        }
    }
}
