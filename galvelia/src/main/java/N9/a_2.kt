package N9

/**
 * R8's name for Koin's FactoryInstanceFactory (a new instance on each resolve).
 */
typealias a_2<T> = org.koin.core.instance.FactoryInstanceFactory<T>
