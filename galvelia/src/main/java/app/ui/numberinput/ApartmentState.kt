package app.ui.numberinput

import org.jetbrains.compose.resources.StringResource
import util.ResourceReader

/**
 * The kind of building a delivery address is in (also called BuildingType), as the address edit
 * form offers it; the name is what is sent as the address type. Apartment asks for entrance,
 * floor and apartment. labelRes: the UI kit's string naming the kind (edit_address_choose_address_*).
 */
enum class ApartmentState(val labelRes: StringResource) {
    Apartment(kitString("edit_address_choose_address_apartment", 202, 69)),
    House(kitString("edit_address_choose_address_house", 391, 69)),
    Office(kitString("edit_address_choose_address_office", 539, 54));

    companion object {
        /** The type with this name, or null for null or an unknown name. */
        fun fromName(name: String?): ApartmentState? = entries.firstOrNull { it.name == name }

        /** The type a server code names ("house", "apartment", "office"), or null. */
        fun fromCode(code: String?): ApartmentState? = entries.firstOrNull { it.name.equals(code, ignoreCase = true) }
    }
}

private fun kitString(key: String, offset: Long, size: Long) = StringResource("string:$key", key, ResourceReader.itemsOf(offset, size,
    "composeResources/galvelia.core.uikit.generated.resources/values/strings.commonMain.cvr"))
