/*
 * Builds a Koin module with one singleton definition whose primary type is ServiceImpl, created by
 * ModuleFactoryLambda(5) under scope qualifier T9.a_2.c.
 */
package app.di3

import org.koin.dsl.bind
import org.koin.core.module.Module
import org.koin.core.definition.KoinDefinition
import org.koin.core.definition.BeanDefinition
import app.di6._createdAtStart
import app.factories.ModuleFactoryLambda
import util.HashUtil
import app.service.Service
import app.service.ServiceImpl

val ServiceModule: Module = Module(false).apply {
    val definition = ModuleFactoryLambda(5)
    val kind = org.koin.core.definition.Kind.Singleton
    val primaryType = ServiceImpl::class
    val scopeQualifier = T9.a_2.c
    val factory = HashUtil.singleFactory(BeanDefinition(scopeQualifier, primaryType, definition = definition, kind = kind), this)
    if (this._createdAtStart) {
        this.prepareForCreationAtStart(factory)
    }
    // bind adds Service as a secondary type of the same factory, so a Service lookup returns that
    // ServiceImpl instance.
    KoinDefinition(this, factory) bind Service::class
}
