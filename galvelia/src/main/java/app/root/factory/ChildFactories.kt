package app.root.factory

import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.childContext
import com.arkivanov.decompose.router.slot.ChildSlot
import com.arkivanov.decompose.router.slot.SlotNavigation
import com.arkivanov.decompose.router.slot.childSlot
import com.arkivanov.decompose.value.Value
import kotlinx.serialization.KSerializer

/** A child context of this component under [key] (Decompose's childContext). */
fun ComponentContext.childComponentContext(key: String): ComponentContext = childContext(key)

/** The component's child slot on [source], saved with [serializer] (Decompose's childSlot). */
fun <C : Any, T : Any> ComponentContext.createChildSlot(
    source: SlotNavigation<C>,
    serializer: KSerializer<C>,
    childFactory: (C, ComponentContext) -> T,
): Value<ChildSlot<C, T>> = childSlot(source = source, serializer = serializer, childFactory = childFactory)
