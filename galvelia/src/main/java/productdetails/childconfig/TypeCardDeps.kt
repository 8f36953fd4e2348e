package productdetails.childconfig

import typecard.TypeCardContract

/**
 * The type card's dependencies ProductModule declares, also given out as TypeCardContract.
 */
class TypeCardDeps : TypeCardContract
