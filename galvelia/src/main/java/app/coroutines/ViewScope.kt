package app.coroutines

import com.arkivanov.essenty.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope

/** The scope a component's coroutine runs in, handed to the action it runs (LoyaltyLoadAction). */
typealias ViewScope = CoroutineScope

/** The component's own scope (see [componentScope]), read as a property. */
val LifecycleOwner.coroutineScope: CoroutineScope
    get() = componentScope()
