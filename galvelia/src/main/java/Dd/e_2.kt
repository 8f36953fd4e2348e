package Dd

/**
 * The code verification form (R8's name): a the code typed so far, b the error the last check
 * gave (its a the message), c the time left before a new code may be requested, in ms; a() says
 * whether a new code may be requested.
 */
class e_2(@JvmField val a: String, @JvmField val b: Error?, @JvmField val c: Long) {
    /** An error of the code check: a the message shown under the field. */
    class Error(@JvmField val a: String)

    fun a(): Boolean = c <= 0L
}
