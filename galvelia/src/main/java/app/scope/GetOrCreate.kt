package app.scope

import com.arkivanov.essenty.instancekeeper.InstanceKeeper
import com.arkivanov.essenty.instancekeeper.getOrCreate as keep

/** The instance kept under [T]'s class, made by [factory] when the keeper holds none. */
inline fun <reified T : InstanceKeeper.Instance> InstanceKeeper.getOrCreate(noinline factory: () -> T): T =
    keep(InstanceKey(T::class), factory)
