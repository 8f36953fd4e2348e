package app.di3

import app.factories.ModuleFactoryLambda
import util.HashUtil
import app.service.Service
import app.service.ServiceImpl

/**
 * ServiceImpl is registered as a singleton, and the same factory is then passed with
 * Service::class, tying both types to it.
 */
val ServiceModule: P9.a_2 = P9.a_2(false).apply {
    val definition = ModuleFactoryLambda(5)
    val kind = org.koin.core.definition.Kind.Singleton
    val primaryType = ServiceImpl::class
    val scopeQualifier = T9.a_2.c
    val factory = HashUtil.singleFactory(L9.a_2(scopeQualifier, primaryType, definition, kind), this)
    // c(factory) is called only while this.a holds.
    if (this.a) {
        this.c(factory)
    }
    h4.a_2.s(L9.c_2(this, factory), Service::class)
}
