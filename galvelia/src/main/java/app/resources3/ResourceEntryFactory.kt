/*
 * Maps an integer index to one Compose resource descriptor from several generated resource
 * folders, or to one serializer, and returns it as Any. The index is fixed at construction, and
 * each invoke call runs the when and builds a new object, so the caller picks the entry by index
 * and must cast the result itself. String entries carry an id, a key and the result of
 * ResourceReader.itemsOf for a strings .cvr path. Drawable entries carry an id and a file path.
 */
package app.resources3

import app.address.model.Searchable.Address
import app.address.model.City
import app.address.model.Searchable
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.StringArrayResource
import org.jetbrains.compose.resources.StringResource
import util.ResourceReader

// Builds the resource entry (or the Searchable serializer) selected by index.
class ResourceEntryFactory(val index: Int) : () -> Any {
	/**
	 * Nothing is cached: two calls on one instance return two separately built objects.
	 */
	override fun invoke(): Any {
		// Indexes follow folder order: 0 to 3 are first launch, 4 to 16 are home, 17 to 19 are
		// create order, and 20 upward are create order result. Any index outside 0 to 28, negative
		// ones included, falls to the else branch and yields permission_turn_on.
		return when(index) {
			// In each string entry the id is the type prefix plus the key, and the key is also the
			// second argument. Within one .cvr path the numbers follow on from each other: 542
			// plus 85 is 627, and index 1 begins at 628.
			0 -> StringResource("string:notification_permission_title", "notification_permission_title", ResourceReader.itemsOf(542, 85, "composeResources/galvelia.components.firstlaunch.generated.resources/values/strings.commonMain.cvr"))
			1 -> StringResource("string:proceed", "proceed", ResourceReader.itemsOf(628, 43, "composeResources/galvelia.components.firstlaunch.generated.resources/values/strings.commonMain.cvr"))
			2 -> StringResource("string:tracking_permission_subtitle", "tracking_permission_subtitle", ResourceReader.itemsOf(672, 244, "composeResources/galvelia.components.firstlaunch.generated.resources/values/strings.commonMain.cvr"))
			3 -> StringResource("string:tracking_permission_title", "tracking_permission_title", ResourceReader.itemsOf(917, 89, "composeResources/galvelia.components.firstlaunch.generated.resources/values/strings.commonMain.cvr"))
			// This is the only string-array entry. Its numbers begin at 10, and index 9 continues
			// at 96, since 10 plus 85 is 95.
			4 -> StringArrayResource("string-array:delivery_type", "delivery_type", ResourceReader.itemsOf(10, 85, "composeResources/galvelia.components.home.generated.resources/values/strings.commonMain.cvr"))
			// Drawable entries take no key and pass -1 for both numbers, naming an .xml or .png
			// file under a drawable folder instead of a .cvr file.
			5 -> DrawableResource("drawable:ic_marker", ResourceReader.itemsOf(-1, -1, "composeResources/galvelia.components.home.generated.resources/drawable/ic_marker.xml"))
			6 -> DrawableResource("drawable:ic_percent", ResourceReader.itemsOf(-1, -1, "composeResources/galvelia.components.home.generated.resources/drawable/ic_percent.xml"))
			7 -> DrawableResource("drawable:ic_users", ResourceReader.itemsOf(-1, -1, "composeResources/galvelia.components.home.generated.resources/drawable/ic_users.xml"))
			8 -> DrawableResource("drawable:sushi", ResourceReader.itemsOf(-1, -1, "composeResources/galvelia.components.home.generated.resources/drawable/sushi.png"))
			// Indexes 9 to 15 continue the home strings path in index order, ending with 612 and
			// 43 for unknown.
			9 -> StringResource("string:address_type_apartment", "address_type_apartment", ResourceReader.itemsOf(96, 106, "composeResources/galvelia.components.home.generated.resources/values/strings.commonMain.cvr"))
			10 -> StringResource("string:address_type_office", "address_type_office", ResourceReader.itemsOf(203, 67, "composeResources/galvelia.components.home.generated.resources/values/strings.commonMain.cvr"))
			11 -> StringResource("string:keep_address_button", "keep_address_button", ResourceReader.itemsOf(271, 59, "composeResources/galvelia.components.home.generated.resources/values/strings.commonMain.cvr"))
			12 -> StringResource("string:last_address_subtitle", "last_address_subtitle", ResourceReader.itemsOf(331, 101, "composeResources/galvelia.components.home.generated.resources/values/strings.commonMain.cvr"))
			13 -> StringResource("string:last_address_title", "last_address_title", ResourceReader.itemsOf(433, 114, "composeResources/galvelia.components.home.generated.resources/values/strings.commonMain.cvr"))
			14 -> StringResource("string:select_other_button", "select_other_button", ResourceReader.itemsOf(548, 63, "composeResources/galvelia.components.home.generated.resources/values/strings.commonMain.cvr"))
			15 -> StringResource("string:unknown", "unknown", ResourceReader.itemsOf(612, 43, "composeResources/galvelia.components.home.generated.resources/values/strings.commonMain.cvr"))
			// This is not a resource: Searchable's sealed serializer (Address and City).
			16 -> Searchable.serializer()
			// Index 17 is a png drawable placed ahead of the create order strings at 18 and 19.
			17 -> DrawableResource("drawable:img_payment", ResourceReader.itemsOf(-1, -1, "composeResources/galvelia.components.order.createorder.generated.resources/drawable/img_payment.png"))
			18 -> StringResource("string:create_order_subtitle", "create_order_subtitle", ResourceReader.itemsOf(10, 153, "composeResources/galvelia.components.order.createorder.generated.resources/values/strings.commonMain.cvr"))
			19 -> StringResource("string:create_order_title", "create_order_title", ResourceReader.itemsOf(164, 110, "composeResources/galvelia.components.order.createorder.generated.resources/values/strings.commonMain.cvr"))
			// In the create order result path the numbers do not follow index order: 20, 25 to 28
			// and the else entry come first, then 21, 22, 24 and 23.
			20 -> StringResource("string:button_text_failer", "button_text_failer", ResourceReader.itemsOf(10, 70, "composeResources/galvelia.components.order.createorderresult.generated.resources/values/strings.commonMain.cvr"))
			21 -> StringResource("string:subtitle_failer", "subtitle_failer", ResourceReader.itemsOf(580, 247, "composeResources/galvelia.components.order.createorderresult.generated.resources/values/strings.commonMain.cvr"))
			22 -> StringResource("string:thanks", "thanks", ResourceReader.itemsOf(828, 34, "composeResources/galvelia.components.order.createorderresult.generated.resources/values/strings.commonMain.cvr"))
			23 -> StringResource("string:title_failer", "title_failer", ResourceReader.itemsOf(961, 72, "composeResources/galvelia.components.order.createorderresult.generated.resources/values/strings.commonMain.cvr"))
			// Here 863 plus 97 is 960, one below the 961 of index 23 above it.
			24 -> StringResource("string:title_failer_create_order", "title_failer_create_order", ResourceReader.itemsOf(863, 97, "composeResources/galvelia.components.order.createorderresult.generated.resources/values/strings.commonMain.cvr"))
			25 -> StringResource("string:open_receipt", "open_receipt", ResourceReader.itemsOf(81, 48, "composeResources/galvelia.components.order.createorderresult.generated.resources/values/strings.commonMain.cvr"))
			26 -> StringResource("string:permission_not_now", "permission_not_now", ResourceReader.itemsOf(130, 50, "composeResources/galvelia.components.order.createorderresult.generated.resources/values/strings.commonMain.cvr"))
			27 -> StringResource("string:permission_subtitle", "permission_subtitle", ResourceReader.itemsOf(181, 191, "composeResources/galvelia.components.order.createorderresult.generated.resources/values/strings.commonMain.cvr"))
			28 -> StringResource("string:permission_title", "permission_title", ResourceReader.itemsOf(373, 72, "composeResources/galvelia.components.order.createorderresult.generated.resources/values/strings.commonMain.cvr"))
			else -> StringResource("string:permission_turn_on", "permission_turn_on", ResourceReader.itemsOf(446, 50, "composeResources/galvelia.components.order.createorderresult.generated.resources/values/strings.commonMain.cvr"))
		}
	}
}
