package app.ui.shared

/**
 * Koin's FactoryInstanceFactory (a new instance on each resolve), as ConfigLambda's module code
 * names it.
 */
typealias ConverterAdapter<T> = org.koin.core.instance.FactoryInstanceFactory<T>
