package app.factories

import app.service.ServiceImpl

/**
 * Koin definition of ServiceModule (app.di3), selected by [id]: 5 builds the ServiceImpl.
 */
class ModuleFactoryLambda(val id: Int) : (Any?, Any?) -> ServiceImpl {
    override fun invoke(scope: Any?, parameters: Any?): ServiceImpl = ServiceImpl()
}
