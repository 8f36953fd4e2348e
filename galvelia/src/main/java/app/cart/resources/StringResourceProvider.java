/*
 * Maps a fixed int to one string resource of the cart checkout module. invoke switches on the
 * index stored by the constructor and returns a newly built StringResource. That object holds an
 * id with the "string:" prefix, the bare key, and the items that ResourceReader.resourceItems
 * builds from two numbers and the shared file path. The index is set once and never changes, so
 * repeated calls on one instance give distinct objects for the same key. The constructor must run
 * before invoke, which is the only method that reads the index.
 */
package app.cart.resources;

import kotlin.jvm.functions.Function0;
import org.jetbrains.compose.resources.StringResource;
import util.ResourceReader;

/**
 * A Supplier that builds a checkout StringResource for a fixed index. Each invoke creates a new
 * object; nothing is cached here.
 */
public final class StringResourceProvider implements Function0 {
    /**
     * Valid indexes are 0 to 28. Any other value, negatives included, falls to the default case.
     */
    public final int index;

    /**
     * Accepts any int without checking it. An out-of-range value is not rejected here; it only
     * sends invoke to its default branch later.
     */
    public StringResourceProvider(int index) {
        this.index = index;
    }

    /**
     * Returns Object to satisfy the raw Function0 interface, so callers must cast the result to
     * StringResource.
     */
    @Override
    public final Object invoke() {
        // Indexes do not follow key order (23 is string:cart), so a number cannot be inferred from
        // a key name.
        switch (index) {
            // The id is always the key with "string:" in front, so keep the two arguments in step
            // when renaming a key. The delivery strings chain from here: 1885 + 54 + 1 = 1940, the
            // first number of case 2.
            case 0: {
                // Every entry reads the same strings.commonMain.cvr file; only the key and the two
                // numbers differ.
                return new StringResource("string:delivery_apartment", "delivery_apartment", ResourceReader.resourceItems(1885L, 54L, "composeResources/galvelia.components.cart.checkout.generated.resources/values/strings.commonMain.cvr"));
            }
            case 1: {
                return new StringResource("string:card", "card", ResourceReader.resourceItems(1125L, 28L, "composeResources/galvelia.components.cart.checkout.generated.resources/values/strings.commonMain.cvr"));
            }
            case 2: {
                // Next link: 1940 + 137 + 1 = 2078, used by delivery_comment_title in case 3.
                return new StringResource("string:delivery_comment_hint", "delivery_comment_hint", ResourceReader.resourceItems(1940L, 137L, "composeResources/galvelia.components.cart.checkout.generated.resources/values/strings.commonMain.cvr"));
            }
            case 3: {
                return new StringResource("string:delivery_comment_title", "delivery_comment_title", ResourceReader.resourceItems(2078L, 82L, "composeResources/galvelia.components.cart.checkout.generated.resources/values/strings.commonMain.cvr"));
            }
            case 4: {
                // Its pair 369 and 82 belongs to the address_warning chain, not the delivery chain
                // around it, so the order of cases says nothing about where an entry sits.
                return new StringResource("string:address_warning_button_current", "address_warning_button_current", ResourceReader.resourceItems(369L, 82L, "composeResources/galvelia.components.cart.checkout.generated.resources/values/strings.commonMain.cvr"));
            }
            case 5: {
                // 2078 + 82 + 1 = 2161 links delivery_comment_title to this entry, even though
                // case 4 sits between them.
                return new StringResource("string:delivery_courier_call_required", "delivery_courier_call_required", ResourceReader.resourceItems(2161L, 102L, "composeResources/galvelia.components.cart.checkout.generated.resources/values/strings.commonMain.cvr"));
            }
            case 6: {
                return new StringResource("string:delivery_disability", "delivery_disability", ResourceReader.resourceItems(2264L, 91L, "composeResources/galvelia.components.cart.checkout.generated.resources/values/strings.commonMain.cvr"));
            }
            case 7: {
                return new StringResource("string:delivery_entrance", "delivery_entrance", ResourceReader.resourceItems(2356L, 53L, "composeResources/galvelia.components.cart.checkout.generated.resources/values/strings.commonMain.cvr"));
            }
            case 8: {
                return new StringResource("string:delivery_floor", "delivery_floor", ResourceReader.resourceItems(2410L, 42L, "composeResources/galvelia.components.cart.checkout.generated.resources/values/strings.commonMain.cvr"));
            }
            case 9: {
                return new StringResource("string:delivery_free", "delivery_free", ResourceReader.resourceItems(2453L, 69L, "composeResources/galvelia.components.cart.checkout.generated.resources/values/strings.commonMain.cvr"));
            }
            case 10: {
                return new StringResource("string:delivery_help_needed", "delivery_help_needed", ResourceReader.resourceItems(2523L, 72L, "composeResources/galvelia.components.cart.checkout.generated.resources/values/strings.commonMain.cvr"));
            }
            case 11: {
                // 2596 + 109 + 1 = 2706 leads to delivery_leave_at_door_hint in case 14, passing
                // over card_online at index 12.
                return new StringResource("string:delivery_intercom_not_working", "delivery_intercom_not_working", ResourceReader.resourceItems(2596L, 109L, "composeResources/galvelia.components.cart.checkout.generated.resources/values/strings.commonMain.cvr"));
            }
            case 12: {
                // Neighbouring pairs chain: first + second + 1 gives the next first. For example,
                // 1069 + 55 + 1 = 1125 for card below. Changing one pair on its own breaks the
                // chain.
                return new StringResource("string:card_online", "card_online", ResourceReader.resourceItems(1069L, 55L, "composeResources/galvelia.components.cart.checkout.generated.resources/values/strings.commonMain.cvr"));
            }
            case 13: {
                // The hint entry comes first in the chain: 2706 + 123 + 1 = 2830 for this key.
                return new StringResource("string:delivery_leave_at_door", "delivery_leave_at_door", ResourceReader.resourceItems(2830L, 70L, "composeResources/galvelia.components.cart.checkout.generated.resources/values/strings.commonMain.cvr"));
            }
            case 14: {
                return new StringResource("string:delivery_leave_at_door_hint", "delivery_leave_at_door_hint", ResourceReader.resourceItems(2706L, 123L, "composeResources/galvelia.components.cart.checkout.generated.resources/values/strings.commonMain.cvr"));
            }
            case 15: {
                return new StringResource("string:delivery_office_apartment", "delivery_office_apartment", ResourceReader.resourceItems(2901L, 53L, "composeResources/galvelia.components.cart.checkout.generated.resources/values/strings.commonMain.cvr"));
            }
            case 16: {
                // Another chain: 369 + 82 + 1 = 452, then 452 + 228 + 1 = 681 for
                // address_warning_title.
                return new StringResource("string:address_warning_subtitle", "address_warning_subtitle", ResourceReader.resourceItems(452L, 228L, "composeResources/galvelia.components.cart.checkout.generated.resources/values/strings.commonMain.cvr"));
            }
            case 17: {
                return new StringResource("string:delivery_other_\u0441ontact_person", "delivery_other_\u0441ontact_person", ResourceReader.resourceItems(2955L, 94L, "composeResources/galvelia.components.cart.checkout.generated.resources/values/strings.commonMain.cvr"));
            }
            case 18: {
                return new StringResource("string:delivery_payment", "delivery_payment", ResourceReader.resourceItems(3050L, 40L, "composeResources/galvelia.components.cart.checkout.generated.resources/values/strings.commonMain.cvr"));
            }
            case 19: {
                // This pair starts at 4208, outside the chain that ends with the default entry's
                // 3574 + 59 + 1 = 3634.
                return new StringResource("string:delivery_time", "delivery_time", ResourceReader.resourceItems(4208L, 57L, "composeResources/galvelia.components.cart.checkout.generated.resources/values/strings.commonMain.cvr"));
            }
            case 20: {
                // Resumes the chain after delivery_payment: 3050 + 40 + 1 = 3091, even though
                // delivery_time at index 19 sits between them.
                return new StringResource("string:delivery_time_afternoon", "delivery_time_afternoon", ResourceReader.resourceItems(3091L, 43L, "composeResources/galvelia.components.cart.checkout.generated.resources/values/strings.commonMain.cvr"));
            }
            case 21: {
                return new StringResource("string:delivery_time_evening", "delivery_time_evening", ResourceReader.resourceItems(3135L, 45L, "composeResources/galvelia.components.cart.checkout.generated.resources/values/strings.commonMain.cvr"));
            }
            case 22: {
                return new StringResource("string:delivery_time_expand_info", "delivery_time_expand_info", ResourceReader.resourceItems(3181L, 101L, "composeResources/galvelia.components.cart.checkout.generated.resources/values/strings.commonMain.cvr"));
            }
            case 23: {
                // 1712 + 32 + 1 = 1745, and no pair in this switch starts there or ends just
                // before 1712. This entry therefore stands apart from every chain shown here.
                return new StringResource("string:cart", "cart", ResourceReader.resourceItems(1712L, 32L, "composeResources/galvelia.components.cart.checkout.generated.resources/values/strings.commonMain.cvr"));
            }
            case 24: {
                // 3181 + 101 + 1 = 3283 ties delivery_time_expand_info to this entry across cart
                // at index 23.
                return new StringResource("string:delivery_time_high_demand_title", "delivery_time_high_demand_title", ResourceReader.resourceItems(3283L, 147L, "composeResources/galvelia.components.cart.checkout.generated.resources/values/strings.commonMain.cvr"));
            }
            case 25: {
                return new StringResource("string:delivery_time_issue", "delivery_time_issue", ResourceReader.resourceItems(3431L, 59L, "composeResources/galvelia.components.cart.checkout.generated.resources/values/strings.commonMain.cvr"));
            }
            case 26: {
                return new StringResource("string:delivery_time_morning", "delivery_time_morning", ResourceReader.resourceItems(3491L, 41L, "composeResources/galvelia.components.cart.checkout.generated.resources/values/strings.commonMain.cvr"));
            }
            case 27: {
                // 3533 + 40 + 1 = 3574 hands off to the default entry, so the default branch is
                // part of the same chain as the numbered cases.
                return new StringResource("string:delivery_time_ok", "delivery_time_ok", ResourceReader.resourceItems(3533L, 40L, "composeResources/galvelia.components.cart.checkout.generated.resources/values/strings.commonMain.cvr"));
            }
            case 28: {
                // Closes the address_warning trio: its first number, 681, comes from the pair of
                // address_warning_subtitle at index 16.
                return new StringResource("string:address_warning_title", "address_warning_title", ResourceReader.resourceItems(681L, 53L, "composeResources/galvelia.components.cart.checkout.generated.resources/values/strings.commonMain.cvr"));
            }
            // Catches every index other than 0 to 28, so a wrong index yields delivery_time_other
            // instead of an error.
            default: {
                // No index maps here directly, so delivery_time_other is reached only through an
                // out-of-range value. For example, index 29 or -1 both return this entry.
                return new StringResource("string:delivery_time_other", "delivery_time_other", ResourceReader.resourceItems(3574L, 59L, "composeResources/galvelia.components.cart.checkout.generated.resources/values/strings.commonMain.cvr"));
            }
        }
    }
}
