package app.ui.numberinput

/**
 * The kind of building a delivery address is in, as the address edit form offers it; the name is
 * what is sent as the address type. Apartment asks for entrance, floor and apartment.
 */
enum class ApartmentState {
    Apartment,
    PrivateHouse,
    Office;

    companion object {
        /** The type with this name, or null for null or an unknown name. */
        fun fromName(name: String?): ApartmentState? = entries.firstOrNull { it.name == name }
    }
}
