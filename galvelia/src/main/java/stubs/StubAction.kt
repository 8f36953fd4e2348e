package stubs

/**
 * The capture-free actions the profile gives a screen where it wants nothing done (R8 merged
 * them; [kind] says which): invoking one does nothing.
 */
class StubAction(val kind: Int) : () -> Unit {
    override fun invoke() {}
}
