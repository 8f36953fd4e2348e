/*
 * Maps a fixed integer index to one localized string, plural string, drawable or object
 * serializer, built when invoke() is called. The constructor stores the index and invoke()
 * switches on it. Resource branches pass a key and a value from ResourceReader.readRange over a
 * path and two numbers; strings and plurals also pass a bare name. No state is shared besides the
 * final index, so instances can be called in any order and any number of times. Because invoke()
 * returns Object, callers must know which kind each index yields.
 */
package app.resources.keys;

import org.jetbrains.compose.resources.DrawableResource;
import org.jetbrains.compose.resources.PluralStringResource;
import org.jetbrains.compose.resources.StringResource;

import serializers.ObjectSerializer;

import cart.models.DayResponseSerializer;
import cart.models.DeliveryPeriodResponseSerializer;
import cart.models.ModifierRequestSerializer;
import cart.models.ModifierResponseSerializer;
import app.profile.models.OrderResponseSerializer;

import kotlin.jvm.functions.Function0;

import util.ResourceReader;

/**
 * Supplier that builds one resource descriptor or serializer, chosen by index. Every invoke() call
 * returns a new object.
 */
public final class ResourceDescriptorFactory implements Function0 {
    /**
     * Set at construction and never changed, it is the only input to invoke(), so two instances
     * with the same index build their results from the same arguments.
     */
    public final int index;

    /**
     * Accepts any int without checking. An index such as -3 or 29 is kept and resolved only by the
     * default branch of invoke(), which yields the delivery_additional_parameters string.
     */
    public ResourceDescriptorFactory(int index) {
        this.index = index;
    }

    /**
     * The result's runtime type depends on the index: index 2 gives an ObjectSerializer and index
     * 11 a DrawableResource. Casting the result to the wrong type throws ClassCastException at the
     * caller.
     */
    @Override
    public final Object invoke() {
        // Indices 0–1 are authorization strings, 2–10 serializers, 11–17 drawables, 18–19 plurals
        // and 20–28 checkout strings. Any other index, negatives included, falls through to
        // default.
        switch (this.index) {
            case 0:
                // The two numbers are the offset and length within the .cvr file, and entries sit
                // one byte apart. For example, 717 + 48 = 765, so the next entry starts at 766,
                // and 10 + 149 = 159 is followed by 160.
                return new StringResource("string:get_code", "get_code", ResourceReader.readRange(717L, 48L, "composeResources/galvelia.components.authorization.generated.resources/values/strings.commonMain.cvr"));
            case 1:
                // Offsets here count within the authorization strings file, while cases 20 to 28
                // and default count within the checkout strings file, so 717 here and 735 in case
                // 20 point into different data.
                return new StringResource("string:location_permission_subtitle", "location_permission_subtitle", ResourceReader.readRange(766L, 216L, "composeResources/galvelia.components.authorization.generated.resources/values/strings.commonMain.cvr"));
            case 2:
                // Every serializer here is built with 0 as its second argument.
                return new ObjectSerializer(ModifierRequestSerializer.INSTANCE, 0);
            case 3:
                return new ObjectSerializer(ModifierResponseSerializer.INSTANCE, 0);
            case 4:
                return new ObjectSerializer(OrderResponseSerializer.INSTANCE, 0);
            // Indices 4 and 5 build identical serializers, as do 6 to 9. Renumbering must keep
            // each caller's index.
            case 5:
                return new ObjectSerializer(OrderResponseSerializer.INSTANCE, 0);
            case 6:
                return new ObjectSerializer(DeliveryPeriodResponseSerializer.INSTANCE, 0);
            case 7:
                return new ObjectSerializer(DeliveryPeriodResponseSerializer.INSTANCE, 0);
            case 8:
                return new ObjectSerializer(DeliveryPeriodResponseSerializer.INSTANCE, 0);
            case 9:
                return new ObjectSerializer(DeliveryPeriodResponseSerializer.INSTANCE, 0);
            case 10:
                // Index 10 is the only one that builds a DayResponseSerializer.
                return new ObjectSerializer(DayResponseSerializer.INSTANCE, 0);
            case 11:
                // Drawables pass -1 for both offset and length, unlike the strings and plurals,
                // which carry real ranges.
                return new DrawableResource("drawable:ic_info", ResourceReader.readRange(-1L, -1L, "composeResources/galvelia.components.cart.checkout.generated.resources/drawable/ic_info.xml"));
            case 12:
                // The path's extension sets the format: ic_info and ic_pen are XML and indices 13
                // to 17 are PNG images. Each key is "drawable:" plus the file's base name.
                return new DrawableResource("drawable:ic_pen", ResourceReader.readRange(-1L, -1L, "composeResources/galvelia.components.cart.checkout.generated.resources/drawable/ic_pen.xml"));
            case 13:
                return new DrawableResource("drawable:img_address_warning", ResourceReader.readRange(-1L, -1L, "composeResources/galvelia.components.cart.checkout.generated.resources/drawable/img_address_warning.png"));
            case 14:
                return new DrawableResource("drawable:img_delivery_time_high_demand", ResourceReader.readRange(-1L, -1L, "composeResources/galvelia.components.cart.checkout.generated.resources/drawable/img_delivery_time_high_demand.png"));
            case 15:
                return new DrawableResource("drawable:img_delivery_time_unavailable", ResourceReader.readRange(-1L, -1L, "composeResources/galvelia.components.cart.checkout.generated.resources/drawable/img_delivery_time_unavailable.png"));
            case 16:
                return new DrawableResource("drawable:img_merge_cart", ResourceReader.readRange(-1L, -1L, "composeResources/galvelia.components.cart.checkout.generated.resources/drawable/img_merge_cart.png"));
            case 17:
                return new DrawableResource("drawable:sushi", ResourceReader.readRange(-1L, -1L, "composeResources/galvelia.components.cart.checkout.generated.resources/drawable/sushi.png"));
            case 18:
                // Plurals also pass the bare key, without the "plurals:" prefix, as the second
                // argument.
                return new PluralStringResource("plurals:cart_count_product", "cart_count_product", ResourceReader.readRange(10L, 149L, "composeResources/galvelia.components.cart.checkout.generated.resources/values/strings.commonMain.cvr"));
            case 19:
                // 160 + 134 = 294, so the next range in the checkout file starts at 295, the
                // offset used by index 22.
                return new PluralStringResource("plurals:cart_max_free_quantity", "cart_max_free_quantity", ResourceReader.readRange(160L, 134L, "composeResources/galvelia.components.cart.checkout.generated.resources/values/strings.commonMain.cvr"));
            case 20:
                // Case order does not follow file order. Index 24 starts at 1487 = 1441 + 45 + 1,
                // right after index 21, and index 23 starts at 1576 = 1487 + 88 + 1, right after
                // index 24.
                return new StringResource("string:address", "address", ResourceReader.readRange(735L, 31L, "composeResources/galvelia.components.cart.checkout.generated.resources/values/strings.commonMain.cvr"));
            case 21:
                return new StringResource("string:cart_delivery", "cart_delivery", ResourceReader.readRange(1441L, 45L, "composeResources/galvelia.components.cart.checkout.generated.resources/values/strings.commonMain.cvr"));
            case 22:
                return new StringResource("string:address_warning_button_change", "address_warning_button_change", ResourceReader.readRange(295L, 73L, "composeResources/galvelia.components.cart.checkout.generated.resources/values/strings.commonMain.cvr"));
            case 23:
                return new StringResource("string:cart_discount", "cart_discount", ResourceReader.readRange(1576L, 37L, "composeResources/galvelia.components.cart.checkout.generated.resources/values/strings.commonMain.cvr"));
            case 24:
                return new StringResource("string:cart_discount_avtorubles", "cart_discount_avtorubles", ResourceReader.readRange(1487L, 88L, "composeResources/galvelia.components.cart.checkout.generated.resources/values/strings.commonMain.cvr"));
            case 25:
                // This continues the chain: 1576 + 37 = 1613, so index 25 starts at 1614, and 1614
                // + 57 = 1671 puts index 26 at 1672.
                return new StringResource("string:cart_order_amount", "cart_order_amount", ResourceReader.readRange(1614L, 57L, "composeResources/galvelia.components.cart.checkout.generated.resources/values/strings.commonMain.cvr"));
            case 26:
                return new StringResource("string:cart_to_pay", "cart_to_pay", ResourceReader.readRange(1672L, 39L, "composeResources/galvelia.components.cart.checkout.generated.resources/values/strings.commonMain.cvr"));
            case 27:
                // Index 27 ends at 1745 + 36 = 1781, so the default entry at 1782 directly follows
                // it, while index 28 at 4339 lies far past the rest.
                return new StringResource("string:cash", "cash", ResourceReader.readRange(1745L, 36L, "composeResources/galvelia.components.cart.checkout.generated.resources/values/strings.commonMain.cvr"));
            case 28:
                return new StringResource("string:delivery", "delivery", ResourceReader.readRange(4339L, 40L, "composeResources/galvelia.components.cart.checkout.generated.resources/values/strings.commonMain.cvr"));
            // This covers index 29 and every index not listed above.
            default:
                // Because this branch also catches every unknown index, a mistyped index returns
                // this string rather than failing.
                return new StringResource("string:delivery_additional_parameters", "delivery_additional_parameters", ResourceReader.readRange(1782L, 102L, "composeResources/galvelia.components.cart.checkout.generated.resources/values/strings.commonMain.cvr"));
        }
    }
}
