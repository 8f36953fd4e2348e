package defaults

/**
 * The capture-free default actions a screen is given where its owner has none of its own (R8
 * merged them; [kind] says which): invoking one does nothing.
 */
class DefaultAction(val kind: Int) : () -> Unit {
    override fun invoke() {}
}
