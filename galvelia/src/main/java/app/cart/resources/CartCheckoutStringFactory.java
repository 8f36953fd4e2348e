/*
 * Maps an integer index to one of thirty string resources held in the checkout strings file, so
 * that one Function0 class can stand for many lazily built resources. A caller creates an instance
 * with the index it wants and later calls invoke. Invoke switches on that index and wraps the key,
 * the name and the ResourceReader.items result for that entry in a StringResource. All entries
 * read from the same path constant and differ only in key, name and the two numbers passed to
 * items. The instance holds no other state, so one instance may be invoked any number of times.
 */
package app.cart.resources;

import org.jetbrains.compose.resources.StringResource;

import kotlin.jvm.functions.Function0;

import util.ResourceReader;

/**
 * Each instance is bound to one index, fixed at construction, and invoke builds a new StringResource for that
 * index on every call. Index 29, and any value outside 0 to 28 including negatives, reaches the
 * default branch.
 */
public final class CartCheckoutStringFactory implements Function0 {
    /**
     * Shared by every case, because all thirty entries live in this one file; a change to its
     * location is made only here.
     */
    private static final String path = "composeResources/galvelia.components.cart.checkout.generated.resources/values/strings.commonMain.cvr";

    /**
     * Set once by the constructor and read by invoke. It is never checked against the range of
     * cases, so any int is accepted.
     */
    public final int index;

    /**
     * No validation happens at construction; an out-of-range value only shows up later, as the
     * default entry, when invoke runs.
     */
    public CartCheckoutStringFactory(int i10) {
        this.index = i10;
    }

    // Builds the checkout string resource selected by the index.
    @Override
    public final Object invoke() {
        // The case numbers do not follow the order of the numeric arguments: index 4 gives
        // cart_addition_to_order with 1154 and 86, placed between delivery entries near 4000. A
        // new entry needs an unused case number, since 29 and every other unmatched value already
        // fall to default.
        switch (this.index) {
            case 0: return new StringResource("string:delivery_time_range_info", "delivery_time_range_info", ResourceReader.items(3634L, 228L, path));
            case 1: return new StringResource("string:delivery_time_unavailable", "delivery_time_unavailable", ResourceReader.items(4146L, 61L, path));
            case 2: return new StringResource("string:delivery_time_unavailable_subtitle", "delivery_time_unavailable_subtitle", ResourceReader.items(3863L, 118L, path));
            case 3: return new StringResource("string:delivery_time_unavailable_title", "delivery_time_unavailable_title", ResourceReader.items(3982L, 163L, path));
            case 4: return new StringResource("string:cart_addition_to_order", "cart_addition_to_order", ResourceReader.items(1154L, 86L, path));
            case 5: return new StringResource("string:delivery_\u0441ontact_person", "delivery_\u0441ontact_person", ResourceReader.items(4266L, 72L, path));
            case 6: return new StringResource("string:edit_address_wrong_address", "edit_address_wrong_address", ResourceReader.items(4380L, 66L, path));
            case 7: return new StringResource("string:equipment_subtitle", "equipment_subtitle", ResourceReader.items(4447L, 258L, path));
            case 8: return new StringResource("string:equipment_title", "equipment_title", ResourceReader.items(4706L, 95L, path));
            case 9: return new StringResource("string:equipment_\u0441ontinue", "equipment_\u0441ontinue", ResourceReader.items(4910L, 55L, path));
            case 10: return new StringResource("string:autoroubles_calculation", "autoroubles_calculation", ResourceReader.items(767L, 79L, path));
            case 11: return new StringResource("string:equipment_\u0441ontinue_without_changes", "equipment_\u0441ontinue_without_changes", ResourceReader.items(4802L, 107L, path));
            // Worked example: new CartCheckoutStringFactory(12).invoke() returns a StringResource
            // with key string:free, name free and the items result for 4966, 40 and the checkout
            // path.
            case 12: return new StringResource("string:free", "free", ResourceReader.items(4966L, 40L, path));
            case 13: return new StringResource("string:in_cafe", "in_cafe", ResourceReader.items(5007L, 31L, path));
            case 14: return new StringResource("string:name", "name", ResourceReader.items(5039L, 20L, path));
            case 15: return new StringResource("string:cart_cost", "cart_cost", ResourceReader.items(1311L, 29L, path));
            case 16: return new StringResource("string:need_change", "need_change", ResourceReader.items(5060L, 47L, path));
            case 17: return new StringResource("string:next", "next", ResourceReader.items(5108L, 28L, path));
            case 18: return new StringResource("string:phone_number", "phone_number", ResourceReader.items(5137L, 56L, path));
            case 19: return new StringResource("string:product_replace", "product_replace", ResourceReader.items(5194L, 47L, path));
            case 20: return new StringResource("string:product_return", "product_return", ResourceReader.items(5242L, 42L, path));
            case 21: return new StringResource("string:promo", "promo", ResourceReader.items(5391L, 29L, path));
            case 22: return new StringResource("string:autoroubles_deduction", "autoroubles_deduction", ResourceReader.items(847L, 73L, path));
            case 23: return new StringResource("string:promo_code", "promo_code", ResourceReader.items(5285L, 42L, path));
            case 24: return new StringResource("string:promo_have_a_promo", "promo_have_a_promo", ResourceReader.items(5328L, 62L, path));
            case 25: return new StringResource("string:redirected_payment_service_page_after_placing_order", "redirected_payment_service_page_after_placing_order", ResourceReader.items(5421L, 247L, path));
            case 26: return new StringResource("string:cart_cost_negative", "cart_cost_negative", ResourceReader.items(1241L, 34L, path));
            case 27: return new StringResource("string:replacement_add", "replacement_add", ResourceReader.items(5669L, 67L, path));
            case 28: return new StringResource("string:replacement_empty", "replacement_empty", ResourceReader.items(5737L, 93L, path));
            // Because this branch also catches unmatched values, a bad index yields a
            // valid-looking replacement_subtitle resource rather than an exception.
            default: return new StringResource("string:replacement_subtitle", "replacement_subtitle", ResourceReader.items(5831L, 216L, path));
        }
    }
}
