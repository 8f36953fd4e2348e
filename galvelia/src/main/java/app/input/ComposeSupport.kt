package app.input

import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.root.factory.createChildSlot
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.router.slot.ChildSlot
import com.arkivanov.decompose.router.slot.SlotNavigation
import com.arkivanov.decompose.value.Value
import kotlinx.serialization.KSerializer

/** Composables the decompiled screens call with an explicit composer. */
object ComposeSupport {
    /** The root's top bar host: messages of [state] shown over the screens. */
    @JvmStatic
    @Composable
    fun ContentHost(state: SnackbarHostState, modifier: Modifier) {
        SnackbarHost(state, modifier)
    }

    /** The child slot of [context] on [source], saved with [serializer] (app.root.factory.createChildSlot). */
    fun <C : Any, T : Any> createChildSlot(
        context: ComponentContext,
        source: SlotNavigation<C>,
        serializer: KSerializer<C>,
        factory: (C, ComponentContext) -> T,
    ): Value<ChildSlot<C, T>> = context.createChildSlot(source, serializer, factory)
}
