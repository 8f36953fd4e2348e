package selection

/**
 * What is told of a cafe chosen from the list, once its order mode is set: the city's and the
 * cafe's uuid (LambdaDispatcher kind 8).
 */
fun interface CafeSelectionTarget {
    fun invoke(cityUuid: String, cafePointUuid: String)
}
