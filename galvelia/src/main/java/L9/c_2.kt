package L9

/**
 * R8's name for Koin's KoinDefinition (a module with one of its definitions' factories).
 */
typealias c_2<T> = org.koin.core.definition.KoinDefinition<T>
