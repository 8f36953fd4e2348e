package address.api

/** The address search is the address repository's (Koin's one AddressRepository on AddressApi). */
typealias AddressSearchService = CafeRepository
