/*
 * Gives each component its own lifecycle registry, moved to resumed on construction and through
 * pause, stop and destroy by onDestroy. A main-thread coroutine scope tied to it is cancelled once
 * destroy is reached.
 */
package app.scope

import component.LifecycledComponent
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import lifecycle.CoroutineScopeContainer
import lifecycle.Lifecycle
import lifecycle.LifecycleCallbacks
import lifecycle.LifecycleRegistry
import lifecycle.LifecycleState

abstract class LifecycleComponent: LifecycledComponent, CoroutineScopeContainer {
    private val lazyRegistry = lazy { LifecycleRegistry() }
    /**
     * Reads the lazy at construction, so lifecycle and lifecycleRegistry() always return the same
     * registry.
     */
    private val lifecycle = lazyRegistry.value
    fun lifecycleRegistry(): LifecycleRegistry = lazyRegistry.value
    /**
     * SupervisorJob keeps one failing child from cancelling its siblings; the empty handler
     * swallows uncaught exceptions.
     */
    @JvmField val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate + CoroutineExceptionHandler { _, _ -> }).also { scope ->
        // Cancel the scope as soon as the lifecycle is destroyed
        if (lifecycle.state == LifecycleState.DESTROYED) {
            scope.cancel()
        } else {
            lifecycle.subscribe(object : LifecycleCallbacks {
                override fun onDestroy() {
                    scope.cancel()
                }
            })
        }
    }
    override fun getLifecycle(): Lifecycle = lifecycle
    /**
     * Runs after the property initializers, so the scope's destroy subscription exists before any
     * state change.
     */
    init {
        lifecycleRegistry().onCreate()
        lifecycleRegistry().onStart()
        lifecycleRegistry().onResume()
    }
    override fun onDestroy() {
        // Steps down in reverse order of init before reaching destroy.
        lifecycleRegistry().onPause()
        lifecycleRegistry().onStop()
        lifecycleRegistry().onDestroy()
    }
}
