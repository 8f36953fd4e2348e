/*
 * Builds one of a fixed set of objects chosen by an integer index: Compose string and drawable
 * resource descriptors, serializers for checkout and profile configurations, a payment-method enum
 * serializer, and a map of powers of ten. The index is fixed when the instance is created, and
 * invoke builds the chosen branch again on every call without keeping any other state. An index
 * outside 0 to 28, including a negative one, falls through to the last drawable descriptor. The
 * file-level suppression gives access to library members that are normally internal, such as the
 * enum serializer factory.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package resources

import app.profile2.Avtorubles
import app.profile2.CheckEmail
import app.profile2.ConfirmDeactivation
import app.profile2.Deactivation
import app.profile2.LegalDocuments
import app.profile2.Main
import app.profile2.Notifications
import app.profile2.OrderList
import app.profile2.Settings
import app.profile2.AddName
import app.profile2.ConfirmEmail
import app.profile2.Logout
import checkout2.CreateOrderComponentImpl.ChildConfig as CreateOrderChild
import checkout2.CreateOrderMain
import checkout2.CreateOrderResult
import checkout2.Payment
import checkout2.CreateOrderMainSerializer
import checkout2.CreateOrderResultSerializer
import checkout2.PaymentSerializer
import payment.PaymentMethod
import kotlin.math.pow
import kotlinx.serialization.SealedClassSerializer
import app.serial.descriptors.ObjectSerializers.objectSerializer as ObjectSerializer
import kotlinx.serialization.internal.createSimpleEnumSerializer
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

/**
 * Implements the no-argument function type, so an instance can be passed wherever a () -> Any?
 * supplier is expected.
 */
public class ResourceFactory(
    private val index: Int
) : () -> Any? {
    /**
     * The result type is Any?, so each caller must cast it to the type its index produces; nothing
     * here ties an index to a type.
     */
    public override operator fun invoke(): Any? = when(index) {
        // String items name a byte range in a shared strings file: offset is where the entry
        // starts and size is its length. The empty qualifier set marks this as the default item.
        0 -> StringResource(
            id = "string:receipt",
            key = "receipt",
            items = setOf(
                ResourceItem(
                    qualifiers = setOf(),
                    path = "composeResources/galvelia.components.order.createorderresult.generated.resources/values/strings.commonMain.cvr",
                    offset = 497,
                    size = 23,
                )
            ),
        )
        // This uses the same file as index 0. The receipt entry covers bytes 497 to 519 (497 + 23
        // = 520), and this entry starts one byte later at 521.
        1 -> StringResource(
            id = "string:remaining_time",
            key = "remaining_time",
            items = setOf(
                ResourceItem(
                    qualifiers = setOf(),
                    path = "composeResources/galvelia.components.order.createorderresult.generated.resources/values/strings.commonMain.cvr",
                    offset = 521,
                    size = 58,
                )
            ),
        )
        // The subclass array and the serializer array are paired by position, so CreateOrderMain
        // uses CreateOrderMainSerializer, CreateOrderResult uses CreateOrderResultSerializer, and
        // Payment uses PaymentSerializer. Both arrays must keep the same length and order. The
        // final empty array attaches no class annotations.
        2 -> SealedClassSerializer(
                "ru.galvelia.order.createorder.impl.CreateOrderComponentImpl.ChildConfig", CreateOrderChild::class, arrayOf(CreateOrderMain::class,
                    CreateOrderResult::class,
                    Payment::class), arrayOf(CreateOrderMainSerializer,
                    CreateOrderResultSerializer,
                    PaymentSerializer), arrayOf())
        // This builds an enum serializer under a fixed serial name from every constant that
        // PaymentMethod.values() returns.
        3 -> createSimpleEnumSerializer(
                "ru.galvelia.order.createorder.api.models.PaymentMethod", PaymentMethod.values()
            )
        // Drawable items refer to a whole file by path, so offset and size are both -1 rather than
        // a byte range like the string items.
        4 -> DrawableResource(
            id = "drawable:img_payment_success",
            items = setOf(
                ResourceItem(
                    qualifiers = setOf(),
                    path = "composeResources/galvelia.components.orderstatus.generated.resources/drawable/img_payment_success.png",
                    offset = -1,
                    size = -1,
                )
            ),
        )
        // This branch reads the orderstatus strings file rather than the createorderresult one.
        // open_receipt covers bytes 10 to 57 (10 + 48 = 58), and the next entry starts at 59.
        5 -> StringResource(
            id = "string:open_receipt",
            key = "open_receipt",
            items = setOf(
                ResourceItem(
                    qualifiers = setOf(),
                    path = "composeResources/galvelia.components.orderstatus.generated.resources/values/strings.commonMain.cvr",
                    offset = 10,
                    size = 48,
                )
            ),
        )
        // The id and key match index 0, but the path and offset differ, so each module reads its
        // own entry.
        6 -> StringResource(
            id = "string:receipt",
            key = "receipt",
            items = setOf(
                ResourceItem(
                    qualifiers = setOf(),
                    path = "composeResources/galvelia.components.orderstatus.generated.resources/values/strings.commonMain.cvr",
                    offset = 59,
                    size = 23,
                )
            ),
        )
        // This entry starts at 83, one byte past the end of receipt (59 + 23 = 82).
        7 -> StringResource(
            id = "string:remaining_time",
            key = "remaining_time",
            items = setOf(
                ResourceItem(
                    qualifiers = setOf(),
                    path = "composeResources/galvelia.components.orderstatus.generated.resources/values/strings.commonMain.cvr",
                    offset = 83,
                    size = 58,
                )
            ),
        )
        // This entry starts at 142, one byte past the end of remaining_time (83 + 58 = 141), and
        // covers 34 bytes.
        8 -> StringResource(
            id = "string:thanks",
            key = "thanks",
            items = setOf(
                ResourceItem(
                    qualifiers = setOf(),
                    path = "composeResources/galvelia.components.orderstatus.generated.resources/values/strings.commonMain.cvr",
                    offset = 142,
                    size = 34,
                )
            ),
        )
        // Maps each position to the matching power of ten: 0 -> 10.0, 1 -> 100.0, ...
        9 -> (1..10)
                .mapIndexed { _idx, _item -> _idx to 10.0.pow(_item) }
                .toMap()
        // Each profile configuration serializer pairs a serial name with its singleton INSTANCE
        // and an empty array.
        10 -> ObjectSerializer(
            "ru.galvelia.profile.impl.ProfileComponentImpl.ChildConfig.Avtorubles" , Avtorubles.INSTANCE, arrayOf()
        )
        11 -> ObjectSerializer(
            "ru.galvelia.profile.impl.ProfileComponentImpl.ChildConfig.CheckEmail" , CheckEmail.INSTANCE, arrayOf()
        )
        12 -> ObjectSerializer(
            "ru.galvelia.profile.impl.ProfileComponentImpl.ChildConfig.ConfirmDeactivation" , ConfirmDeactivation.INSTANCE, arrayOf()
        )
        13 -> ObjectSerializer(
            "ru.galvelia.profile.impl.ProfileComponentImpl.ChildConfig.Deactivation" , Deactivation.INSTANCE, arrayOf()
        )
        14 -> ObjectSerializer(
            "ru.galvelia.profile.impl.ProfileComponentImpl.ChildConfig.LegalDocuments" , LegalDocuments.INSTANCE, arrayOf()
        )
        // Main is one of the profile child configurations, alongside Avtorubles, CheckEmail and
        // the others.
        15 -> ObjectSerializer(
            "ru.galvelia.profile.impl.ProfileComponentImpl.ChildConfig.Main" , Main.INSTANCE, arrayOf()
        )
        16 -> ObjectSerializer(
            "ru.galvelia.profile.impl.ProfileComponentImpl.ChildConfig.Notifications" , Notifications.INSTANCE, arrayOf()
        )
        17 -> ObjectSerializer(
            "ru.galvelia.profile.impl.ProfileComponentImpl.ChildConfig.OrderList" , OrderList.INSTANCE, arrayOf()
        )
        18 -> ObjectSerializer(
            "ru.galvelia.profile.impl.ProfileComponentImpl.ChildConfig.Settings" , Settings.INSTANCE, arrayOf()
        )
        // From this index on, the serial names belong to the SlotConfig group instead of
        // ChildConfig.
        19 -> ObjectSerializer(
            "ru.galvelia.profile.impl.ProfileComponentImpl.SlotConfig.AddName" , AddName.INSTANCE, arrayOf()
        )
        20 -> ObjectSerializer(
            "ru.galvelia.profile.impl.ProfileComponentImpl.SlotConfig.ConfirmEmail" , ConfirmEmail.INSTANCE, arrayOf()
        )
        21 -> ObjectSerializer(
            "ru.galvelia.profile.impl.ProfileComponentImpl.SlotConfig.Logout" , Logout.INSTANCE, arrayOf()
        )
        // Indices 22 to 28, plus the fallback, are product details drawables, each referring to a
        // PNG or XML file by path.
        22 -> DrawableResource(
            id = "drawable:combo_img",
            items = setOf(
                ResourceItem(
                    qualifiers = setOf(),
                    path = "composeResources/galvelia.components.product.details.generated.resources/drawable/combo_img.png",
                    offset = -1,
                    size = -1,
                )
            ),
        )
        23 -> DrawableResource(
            id = "drawable:combo_select_main_product",
            items = setOf(
                ResourceItem(
                    qualifiers = setOf(),
                    path = "composeResources/galvelia.components.product.details.generated.resources/drawable/combo_select_main_product.png",
                    offset = -1,
                    size = -1,
                )
            ),
        )
        24 -> DrawableResource(
            id = "drawable:combo_temp_product_image",
            items = setOf(
                ResourceItem(
                    qualifiers = setOf(),
                    path = "composeResources/galvelia.components.product.details.generated.resources/drawable/combo_temp_product_image.png",
                    offset = -1,
                    size = -1,
                )
            ),
        )
        // This branch and the next two point at separate image files, so each index yields a
        // different drawable id.
        25 -> DrawableResource(
            id = "drawable:half_pizza",
            items = setOf(
                ResourceItem(
                    qualifiers = setOf(),
                    path = "composeResources/galvelia.components.product.details.generated.resources/drawable/half_pizza.png",
                    offset = -1,
                    size = -1,
                )
            ),
        )
        26 -> DrawableResource(
            id = "drawable:half_pizza_2",
            items = setOf(
                ResourceItem(
                    qualifiers = setOf(),
                    path = "composeResources/galvelia.components.product.details.generated.resources/drawable/half_pizza_2.png",
                    offset = -1,
                    size = -1,
                )
            ),
        )
        27 -> DrawableResource(
            id = "drawable:half_pizza_left",
            items = setOf(
                ResourceItem(
                    qualifiers = setOf(),
                    path = "composeResources/galvelia.components.product.details.generated.resources/drawable/half_pizza_left.png",
                    offset = -1,
                    size = -1,
                )
            ),
        )
        // This is the last explicit case. Any index above 28 or below 0 returns the
        // checked-product icon from the else branch.
        28 -> DrawableResource(
            id = "drawable:ic_info",
            items = setOf(
                ResourceItem(
                    qualifiers = setOf(),
                    path = "composeResources/galvelia.components.product.details.generated.resources/drawable/ic_info.xml",
                    offset = -1,
                    size = -1,
                )
            ),
        )
        else -> DrawableResource(
            id = "drawable:ic_product_change_checked",
            items = setOf(
                ResourceItem(
                    qualifiers = setOf(),
                    path = "composeResources/galvelia.components.product.details.generated.resources/drawable/ic_product_change_checked.xml",
                    offset = -1,
                    size = -1,
                )
            ),
        )
    }
}
