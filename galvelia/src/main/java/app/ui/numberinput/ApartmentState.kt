package app.ui.numberinput

/**
 * The kind of building a delivery address is in (also called BuildingType), as the address edit
 * form offers it; the name is what is sent as the address type. Apartment asks for entrance,
 * floor and apartment.
 */
enum class ApartmentState {
    Apartment,
    House,
    Office;

    companion object {
        /** The type with this name, or null for null or an unknown name. */
        fun fromName(name: String?): ApartmentState? = entries.firstOrNull { it.name == name }

        /** The type a server code names ("house", "apartment", "office"), or null. */
        fun fromCode(code: String?): ApartmentState? = entries.firstOrNull { it.name.equals(code, ignoreCase = true) }
    }
}
