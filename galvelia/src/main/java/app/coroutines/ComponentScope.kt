package app.coroutines

import com.arkivanov.essenty.lifecycle.LifecycleOwner
import com.arkivanov.essenty.lifecycle.coroutines.coroutineScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * The coroutine scope of a component: it runs on the main thread and is cancelled when the
 * component's lifecycle is destroyed. One child's failure does not cancel the others.
 */
fun LifecycleOwner.componentScope(owner: LifecycleOwner = this): CoroutineScope =
    owner.coroutineScope(Dispatchers.Main.immediate + SupervisorJob())
