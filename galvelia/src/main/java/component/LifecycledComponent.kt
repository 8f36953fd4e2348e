package component

import com.arkivanov.essenty.instancekeeper.InstanceKeeper
import com.arkivanov.essenty.lifecycle.Lifecycle

/**
 * A screen model kept across configuration changes (an instance keeper's instance, destroyed with
 * its screen) that has a lifecycle of its own.
 */
interface LifecycledComponent : InstanceKeeper.Instance {
    fun getLifecycle(): Lifecycle
}
