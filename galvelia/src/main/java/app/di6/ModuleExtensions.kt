package app.di6

import org.koin.core.module.Module

/** Whether the module was declared createdAtStart: its singletons are then built when Koin starts. */
val Module._createdAtStart: Boolean
    get() = ModuleFlags.createdAtStart(this)

/** The root scope's qualifier, under which every definition of the app's modules is declared. */
val rootScopeQualifier: org.koin.core.qualifier.Qualifier
    get() = T9.a_2.c

/** Indexes [factory] in the module under [mapping] as well (the key of a secondary type, Koin's bind). */
fun Module.saveMapping(mapping: String, factory: org.koin.core.instance.InstanceFactory<*>) {
    ModuleFlags.saveMapping(this, mapping, factory)
}
