/*
 * Hands out resource objects by a small integer index. These are string resources placed by offset
 * and size in the address picker and authorization strings files, or kotlinx.serialization
 * serializers for the product type and two promo slot configs. invoke returns Any?, so a caller
 * must cast the result to what its index yields, a StringResource or a KSerializer. Every string
 * branch goes through the private StringResource helper at the end, which takes the key by
 * stripping "string:" from the id. Neighbouring entries in a file can be checked with offset +
 * size + 1.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package galvelia.resources

import org.jetbrains.compose.resources.StringResource

import app.iterators.CollectionExtensions as CollectionUtils

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.EnumDescriptor
import kotlinx.serialization.internal.EnumSerializer as ComponentFactory
import kotlinx.serialization.internal.ObjectSerializer
import org.jetbrains.compose.resources.ResourceItem

import functions.Supplier

import util.ResourceReader

import app.model.menu.CardType

import app.model.promo.PromoCodeAction
import app.model.promo.ReplacePromoAction

/**
 * Each instance serves one fixed index. Most branches build a new object on every invoke.
 */
internal class ResourceSupplier(private val index: Int) : Supplier<Any?> {
    /**
     * Indices 0 to 14 read the address picker strings file, 15 to 18 give serializers, and 19 to
     * 28 read the authorization strings file. Every other index, negatives included, falls to
     * enter_code, which follows authorization in its file: 620 + 53 + 1 = 674.
     */
    override fun invoke(): Any? = when (index) {

        // In this file each number pair ends one byte before the next begins: 567 + 105 + 1 = 673,
        // where cafe_in starts.
        0 -> StringResource(
            id = "string:address_unavailable_title",
            items = ResourceReader.resourceItems(
                567,
                105,
                "composeResources/galvelia.components.address.picker.generated.resources/values/strings.commonMain.cvr",
            ),
        )

        // 673 + 31 + 1 = 705, where index 2 begins.
        1 -> StringResource(
            id = "string:cafe_in",
            items = ResourceReader.resourceItems(
                673,
                31,
                "composeResources/galvelia.components.address.picker.generated.resources/values/strings.commonMain.cvr",
            ),
        )

        // 705 + 64 + 1 = 770 is the offset of cafe_out at index 4, so the file order here differs
        // from the index order.
        2 -> StringResource(
            id = "string:cafe_or_takeaway_tab",
            items = ResourceReader.resourceItems(
                705,
                64,
                "composeResources/galvelia.components.address.picker.generated.resources/values/strings.commonMain.cvr",
            ),
        )

        // cafe_tab is not next to cafe_in in the file. It follows cafe_search_empty_title: 970 +
        // 95 + 1 = 1066.
        3 -> StringResource(
            id = "string:cafe_tab",
            items = ResourceReader.resourceItems(
                1066,
                32,
                "composeResources/galvelia.components.address.picker.generated.resources/values/strings.commonMain.cvr",
            ),
        )

        // 770 + 36 + 1 = 807, where cafe_search_empty_subtitle at index 5 begins.
        4 -> StringResource(
            id = "string:cafe_out",
            items = ResourceReader.resourceItems(
                770,
                36,
                "composeResources/galvelia.components.address.picker.generated.resources/values/strings.commonMain.cvr",
            ),
        )

        // 807 + 162 + 1 = 970 is the start of cafe_search_empty_title at index 6; the subtitle
        // comes before the title in the file.
        5 -> StringResource(
            id = "string:cafe_search_empty_subtitle",
            items = ResourceReader.resourceItems(
                807,
                162,
                "composeResources/galvelia.components.address.picker.generated.resources/values/strings.commonMain.cvr",
            ),
        )

        // This entry ends where index 3 begins, so indices 4, 5, 6 and 3 lie in that order in the
        // file.
        6 -> StringResource(
            id = "string:cafe_search_empty_title",
            items = ResourceReader.resourceItems(
                970,
                95,
                "composeResources/galvelia.components.address.picker.generated.resources/values/strings.commonMain.cvr",
            ),
        )

        // This starts right after cafe_tab: 1066 + 32 + 1 = 1099. Then 1099 + 154 + 1 = 1254 gives
        // index 8.
        7 -> StringResource(
            id = "string:city_search_empty_subtitle",
            items = ResourceReader.resourceItems(
                1099,
                154,
                "composeResources/galvelia.components.address.picker.generated.resources/values/strings.commonMain.cvr",
            ),
        )

        // 1254 + 71 + 1 = 1326, where city_search_placeholder begins.
        8 -> StringResource(
            id = "string:city_search_empty_title",
            items = ResourceReader.resourceItems(
                1254,
                71,
                "composeResources/galvelia.components.address.picker.generated.resources/values/strings.commonMain.cvr",
            ),
        )

        // 1326 + 95 + 1 = 1422 leads to city_toolbar_title.
        9 -> StringResource(
            id = "string:city_search_placeholder",
            items = ResourceReader.resourceItems(
                1326,
                95,
                "composeResources/galvelia.components.address.picker.generated.resources/values/strings.commonMain.cvr",
            ),
        )

        // 1422 + 74 + 1 = 1497, the offset of close.
        10 -> StringResource(
            id = "string:city_toolbar_title",
            items = ResourceReader.resourceItems(
                1422,
                74,
                "composeResources/galvelia.components.address.picker.generated.resources/values/strings.commonMain.cvr",
            ),
        )

        // close is 33 bytes long: 1497 + 33 + 1 = 1531, where the delivery strings begin.
        11 -> StringResource(
            id = "string:close",
            items = ResourceReader.resourceItems(
                1497,
                33,
                "composeResources/galvelia.components.address.picker.generated.resources/values/strings.commonMain.cvr",
            ),
        )

        // At 222 bytes, this is the longest of indices 0 to 14: 1531 + 222 + 1 = 1754 gives index
        // 13.
        12 -> StringResource(
            id = "string:delivery_search_empty_subtitle",
            items = ResourceReader.resourceItems(
                1531,
                222,
                "composeResources/galvelia.components.address.picker.generated.resources/values/strings.commonMain.cvr",
            ),
        )

        // 1754 + 87 + 1 = 1842, where delivery_tab begins.
        13 -> StringResource(
            id = "string:delivery_search_empty_title",
            items = ResourceReader.resourceItems(
                1754,
                87,
                "composeResources/galvelia.components.address.picker.generated.resources/values/strings.commonMain.cvr",
            ),
        )

        // This is the last picker string read here; indices 15 and up use other sources.
        14 -> StringResource(
            id = "string:delivery_tab",
            items = ResourceReader.resourceItems(
                1842,
                44,
                "composeResources/galvelia.components.address.picker.generated.resources/values/strings.commonMain.cvr",
            ),
        )

        // Index 15 returns the generated CardType serializer. Index 16 builds one by hand with its
        // own descriptor.
        15 -> CardType.serializer()

        // Builds the same kind of serializer as index 15 by hand, under the API's product type
        // serial name. A new descriptor and serializer are built on every call.
        16 -> {
            // values() returns a fresh array in declaration order. Its size sets both the
            // descriptor's element count and the length of the loop.
            val values = CardType.values()
            // Names pair with CardType.values() by position, so reordering either side changes
            // which constant gets which serial name.
            val names = arrayOf<String?>("simple", "combo", "pizza", "half")
            // Every entry is null, so the annotation loop below attaches nothing for these
            // constants.
            val annotations = arrayOf<Array<Annotation>?>(null, null, null, null)
            // Sized by values.size, one element per constant.
            val descriptor: PluginGeneratedSerialDescriptor =
                EnumDescriptor("ru.galvelia.product.shared.api.models.ProductType", values.size)
            // This counter shadows the class's index. Inside the loop it is the position within
            // values.
            var index = 0
            // The first constant takes "simple" and the fourth takes "half". A fifth constant
            // would find no name and keep its own name.
            for (value in values) {
                // When getOrNull yields null, the constant's own name is used instead.
                val name = CollectionUtils.getOrNull(index, names) ?: value.name
                // false marks the element as not optional. Elements are added in position order,
                // one per constant.
                descriptor.addElement(name, false)
                val valueAnnotations = CollectionUtils.getOrNull(index, annotations)
                if (valueAnnotations != null) {
                    for (annotation in valueAnnotations) {
                        // attach the annotation to the element added last
                        descriptor.pushAnnotation(annotation)
                    }
                }
                // This moves on once per constant, so names and annotations stay aligned with
                // values.
                index++
            }
            // Built with this descriptor, so callers only receive it with the descriptor attached.
            val serializer = ComponentFactory("ru.galvelia.product.shared.api.models.ProductType", values, descriptor)
            // The block's last expression is its result, so invoke returns this EnumSerializer
            // typed as Any?.
            serializer
        }

        // Indices 17 and 18 each pair a serial name with a single object and an empty annotation
        // array.
        17 -> ObjectSerializer(
            "ru.galvelia.promo.promolist.impl.PromoListComponentImpl.ChildSlotConfig.PromoCode",
            PromoCodeAction.INSTANCE,
            arrayOf<Annotation>(),
        )

        // As with index 17, each call builds a new ObjectSerializer, and decoding yields
        // ReplacePromoAction.INSTANCE itself.
        18 -> ObjectSerializer(
            "ru.galvelia.promo.promolist.impl.PromoListComponentImpl.ChildSlotConfig.ReplacePromo",
            ReplacePromoAction.INSTANCE,
            arrayOf<Annotation>(),
        )

        // This file is not the one read by indices 0 to 14, so equal offsets in the two files
        // point at unrelated entries.
        19 -> StringResource(
            id = "string:authorization",
            items = ResourceReader.resourceItems(
                620,
                53,
                "composeResources/galvelia.components.authorization.generated.resources/values/strings.commonMain.cvr",
            ),
        )

        // This jumps to 983. enter_code ends by 674 + 42 + 1 = 717, and no index here reads the
        // bytes from 717 to 982. 983 + 93 + 1 = 1077 gives index 21.
        20 -> StringResource(
            id = "string:location_permission_title",
            items = ResourceReader.resourceItems(
                983,
                93,
                "composeResources/galvelia.components.authorization.generated.resources/values/strings.commonMain.cvr",
            ),
        )

        // 1077 + 220 + 1 = 1298, where notification_permission_title begins.
        21 -> StringResource(
            id = "string:notification_permission_subtitle",
            items = ResourceReader.resourceItems(
                1077,
                220,
                "composeResources/galvelia.components.authorization.generated.resources/values/strings.commonMain.cvr",
            ),
        )

        // 1298 + 85 + 1 = 1384 gives proceed.
        22 -> StringResource(
            id = "string:notification_permission_title",
            items = ResourceReader.resourceItems(
                1298,
                85,
                "composeResources/galvelia.components.authorization.generated.resources/values/strings.commonMain.cvr",
            ),
        )

        // 1384 + 43 + 1 = 1428 is the start of tracking_permission_subtitle.
        23 -> StringResource(
            id = "string:proceed",
            items = ResourceReader.resourceItems(
                1384,
                43,
                "composeResources/galvelia.components.authorization.generated.resources/values/strings.commonMain.cvr",
            ),
        )

        // 1428 + 256 + 1 = 1685 gives tracking_permission_title.
        24 -> StringResource(
            id = "string:tracking_permission_subtitle",
            items = ResourceReader.resourceItems(
                1428,
                256,
                "composeResources/galvelia.components.authorization.generated.resources/values/strings.commonMain.cvr",
            ),
        )

        // Of the authorization entries read here, this one lies furthest into the file.
        25 -> StringResource(
            id = "string:tracking_permission_title",
            items = ResourceReader.resourceItems(
                1685,
                89,
                "composeResources/galvelia.components.authorization.generated.resources/values/strings.commonMain.cvr",
            ),
        )

        // Indices 26 to 28 sit before index 19 in the same file: 10 + 87 + 1 = 98, 98 + 287 + 1 =
        // 386, and 386 + 233 + 1 = 620, where authorization begins.
        26 -> StringResource(
            id = "string:authorization_screen_link_text_part_one",
            items = ResourceReader.resourceItems(
                10,
                87,
                "composeResources/galvelia.components.authorization.generated.resources/values/strings.commonMain.cvr",
            ),
        )

        27 -> StringResource(
            id = "string:authorization_screen_link_text_part_two",
            items = ResourceReader.resourceItems(
                98,
                287,
                "composeResources/galvelia.components.authorization.generated.resources/values/strings.commonMain.cvr",
            ),
        )

        // Together with indices 26 and 27, this covers the start of the authorization file,
        // offsets 10 to 619, in index order.
        28 -> StringResource(
            id = "string:authorization_screen_subtitle",
            items = ResourceReader.resourceItems(
                386,
                233,
                "composeResources/galvelia.components.authorization.generated.resources/values/strings.commonMain.cvr",
            ),
        )

        else -> StringResource(
            id = "string:enter_code",
            items = ResourceReader.resourceItems(
                674,
                42,
                "composeResources/galvelia.components.authorization.generated.resources/values/strings.commonMain.cvr",
            ),
        )
    }
}

/** A string of these compose resources: its key is its id without the "string:" prefix. */
private fun StringResource(id: String, items: Set<ResourceItem>): StringResource =
    StringResource(id, id.removePrefix("string:"), items)
