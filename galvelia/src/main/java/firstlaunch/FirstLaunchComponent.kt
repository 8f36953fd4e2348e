/*
 * Decompose component that steps through the permission screens on first launch, one stack entry
 * per PermissionType in declaration order. Each step reports an answer, and a coroutine on the
 * lifecycle-bound scope stores it and then either replaces the stack with the next type's screen
 * or calls the navigator once the last type is done. Content renders the active step and
 * intercepts back only when the stack holds more than one entry.
 */
package firstlaunch

import access.PermissionsRepository
import analytics.Analytics
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.extensions.compose.stack.Children
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import com.arkivanov.decompose.router.stack.ChildStack
import com.arkivanov.decompose.router.stack.StackNavigation
import com.arkivanov.decompose.router.stack.childStack
import com.arkivanov.decompose.router.stack.pop
import com.arkivanov.decompose.value.Value
import com.arkivanov.essenty.lifecycle.coroutines.coroutineScope
import binding.ComponentLifecycleCallbacks as LifecycleCallbacks
import component.RenderableComponent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import permission.PermissionType
import app.root.ActionInvoker as ComponentFactory
import app.compose.PreferencesStorage as PersistentStorage

/**
 * Implementation of the FirstLaunch component.
 *
 * Shows one [Permission] child per [PermissionType], starting with the first entry,
 * and renders the active child with [ChildContentRenderer].
 */
class FirstLaunchComponent(
    componentContext: ComponentContext,
    val navigator: ComponentFactory,
    analytics: Analytics,
    val permissionsRepository: PermissionsRepository,
    val storage: PersistentStorage,
) : RenderableComponent, ComponentContext by componentContext {

    /**
     * This scope is tied to the component's lifecycle, so a pending answer is cancelled if the
     * component is destroyed first.
     */
    val scope: CoroutineScope = coroutineScope()

    /**
     * Must precede childStack, whose initializer reads it.
     */
    val childRouter = StackNavigation<ChildConfig>()

    /**
     * first() throws if PermissionType has no entries.
     */
    val childStack: Value<ChildStack<ChildConfig, RenderableComponent>> = childStack(
        source = childRouter,
        serializer = ChildConfigCompanion.serializer(),
        initialConfiguration = Permission(PermissionType.entries.first()),
        childFactory = ::child,
    )

    init {
        val lifecycle = componentContext.lifecycle
        lifecycle.subscribe(LifecycleCallbacks(lifecycle, this, 2))
    }

    // Each step's answer is recorded, then the next step (or the navigator) follows.
    private fun child(config: ChildConfig, componentContext: ComponentContext): RenderableComponent =
        when (config) {
            is Permission -> PermissionStepComponent(componentContext, config.permissionType) {
                // Each answer starts its own coroutine. NextPermissionLoader replaces the whole
                // stack with the next single entry rather than pushing onto it.
                scope.launch(block = NextPermissionLoader(this, it, config.permissionType))
            }
        }

    @Composable
    override fun Content(modifier: Modifier) {
        val stack by childStack.subscribeAsState()

        // Because each step replaces the stack, this flow alone keeps the stack at size 1 and
        // leaves the handler disabled.
        BackHandler(childStack.value.items.size > 1) {
            childRouter.pop()
        }

        // The shared renderer draws the active child with a fresh Modifier, not the caller's
        // modifier.
        Children(stack = stack, content = ChildContentRenderer.content)
    }
}
