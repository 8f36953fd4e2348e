package promo

/**
 * Completion callbacks given to a navigator's navigate, chosen by [kind]: 2 is push's, with
 * nothing left to do once the stack changed.
 */
class PromoActions(val kind: Int) : (List<Any>, List<Any>) -> Unit {
    override fun invoke(newStack: List<Any>, oldStack: List<Any>) {
    }
}
