/*
 * User-profile attributes, each holding a string value. The toString of each subclass is the key
 * that AppMetricaReporter stores the value under, and the companion invoke builds one from a
 * numeric kind.
 */
package app.checkout2

sealed class ProfileAttribute(open val value: String) {
    class City(override val value: String) : ProfileAttribute(value) {
        override fun toString(): String = "city"
    }

    class CityId(override val value: String) : ProfileAttribute(value) {
        override fun toString(): String = "city_id"
    }

    class ClientId(override val value: String) : ProfileAttribute(value) {
        override fun toString(): String = "client_id"
    }

    companion object {
        /** The attribute of [kind]: 0 the city's name, 1 its id, else the client id. */
        operator fun invoke(value: String, kind: Int): ProfileAttribute =
            when (kind) {
                // For example, ProfileAttribute("abc", 0) gives City with key "city"; kinds such
                // as 2, 5 or -1 all fall through to ClientId.
                0 -> City(value)
                1 -> CityId(value)
                else -> ClientId(value)
            }
    }
}
