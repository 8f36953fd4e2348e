package app.checkout2

/**
 * Each subclass's toString is its profile attribute key, so renaming one changes the reported key.
 */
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
}
