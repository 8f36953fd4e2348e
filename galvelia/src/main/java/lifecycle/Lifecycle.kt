package lifecycle

/**
 * The screen models' lifecycle is Essenty's: the lifecycle, its states, its callbacks and the
 * registry that drives it.
 */
typealias Lifecycle = com.arkivanov.essenty.lifecycle.Lifecycle

typealias LifecycleState = com.arkivanov.essenty.lifecycle.Lifecycle.State

typealias LifecycleCallbacks = com.arkivanov.essenty.lifecycle.Lifecycle.Callbacks

typealias LifecycleRegistry = com.arkivanov.essenty.lifecycle.LifecycleRegistry

/** A new registry, in the initialized state. */
fun LifecycleRegistry(): LifecycleRegistry = com.arkivanov.essenty.lifecycle.LifecycleRegistry()

/**
 * Something that owns a coroutine scope living as long as it does.
 */
interface CoroutineScopeContainer
