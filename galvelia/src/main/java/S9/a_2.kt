package S9

/**
 * R8's name for Koin's Qualifier.
 */
typealias a_2 = org.koin.core.qualifier.Qualifier
