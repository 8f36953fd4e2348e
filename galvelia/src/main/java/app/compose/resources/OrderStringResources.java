/*
 * Maps the index fixed at construction to one of thirty string keys, each read through
 * ResourceReader.itemAt from one shared path. Because the class implements Function0, nothing is
 * looked up until invoke runs. Each call runs the switch again and builds a new StringResource,
 * which the caller receives as an Object and must cast. The number pairs carry on into
 * SettingsStringResources: its case 0 begins at 5272, which is 5190 + 81 + 1 from this class's
 * default entry.
 */
package app.compose.resources;

import util.ResourceReader;
import kotlin.jvm.functions.Function0;
import org.jetbrains.compose.resources.StringResource;

/**
 * Supplies the string resource for one index fixed at construction. Every invoke builds a new
 * StringResource rather than reusing one.
 */
public final class OrderStringResources implements Function0 {
    /**
     * Public and final, so any holder of the instance can read which entry it will return, and one
     * instance always yields the same key.
     */
    public final int index;

    /**
     * No range check happens here, and none happens in invoke, so no index ever causes an
     * exception; a wrong index shows up only as an unexpected key.
     */
    public OrderStringResources(int index) {
        this.index = index;
    }

    /**
     * Returns Object to match Function0. Every path constructs a new StringResource, so two calls
     * on one instance give separate objects built from the same three arguments, and comparing
     * results by identity sees them as different.
     */
    @Override
    public final Object invoke() {
        // Indices 0 to 28 each select a key; any other value, negative ones included, falls to the
        // default entry. Index order is not key order, so callers must go by index, not by
        // alphabetical position. A new key needs its own case before default, or its index would
        // silently return the default entry.
        switch (index) {
            // In every case the first argument is the key with the prefix "string:", so renaming a
            // key means changing both strings of that case together.
            case 0:
                // Each key travels with its two numbers and the shared file path. Moving a key to
                // another case must move its numbers too. SettingsStringResources reads the same
                // file, so the keys are split over two switches of thirty entries each.
                return new StringResource("string:avtorubles_title", "avtorubles_title", ResourceReader.itemAt(1160L, 48L, "composeResources/galvelia.components.profile.generated.resources/values/strings.commonMain.cvr"));
            // Sorted by first number, the entries from 3527 upward form one chain. In it, each
            // first number is the previous one plus its second number plus one: case 1 gives 3527
            // + 70 + 1 = 3598, the first number of case 2.
            case 1:
                return new StringResource("string:deactivation_too_expensive", "deactivation_too_expensive", ResourceReader.itemAt(3527L, 70L, "composeResources/galvelia.components.profile.generated.resources/values/strings.commonMain.cvr"));
            // Every case repeats the identical path literal instead of sharing a constant, so
            // moving the file means editing all thirty cases here and the thirty in
            // SettingsStringResources.
            case 2:
                return new StringResource("string:delivery_area", "delivery_area", ResourceReader.itemAt(3598L, 57L, "composeResources/galvelia.components.profile.generated.resources/values/strings.commonMain.cvr"));
            // Case 3 starts a lower chain instead: 218 + 48 + 1 = 267 is case 15, and 267 + 52 + 1
            // = 320 is case 27. These three entries, twelve indices apart, sit next to each other
            // in the numbers.
            case 3:
                return new StringResource("string:avtorubles_balance_title", "avtorubles_balance_title", ResourceReader.itemAt(218L, 48L, "composeResources/galvelia.components.profile.generated.resources/values/strings.commonMain.cvr"));
            case 4:
                return new StringResource("string:enter_code", "enter_code", ResourceReader.itemAt(3656L, 42L, "composeResources/galvelia.components.profile.generated.resources/values/strings.commonMain.cvr"));
            case 5:
                return new StringResource("string:exit", "exit", ResourceReader.itemAt(3699L, 28L, "composeResources/galvelia.components.profile.generated.resources/values/strings.commonMain.cvr"));
            case 6:
                return new StringResource("string:legal_documents", "legal_documents", ResourceReader.itemAt(3728L, 99L, "composeResources/galvelia.components.profile.generated.resources/values/strings.commonMain.cvr"));
            case 7:
                return new StringResource("string:logout_description", "logout_description", ResourceReader.itemAt(3828L, 130L, "composeResources/galvelia.components.profile.generated.resources/values/strings.commonMain.cvr"));
            case 8:
                return new StringResource("string:logout_title", "logout_title", ResourceReader.itemAt(3959L, 64L, "composeResources/galvelia.components.profile.generated.resources/values/strings.commonMain.cvr"));
            case 9:
                return new StringResource("string:no_notifications", "no_notifications", ResourceReader.itemAt(4024L, 64L, "composeResources/galvelia.components.profile.generated.resources/values/strings.commonMain.cvr"));
            case 10:
                return new StringResource("string:order_details_amount_title", "order_details_amount_title", ResourceReader.itemAt(4089L, 70L, "composeResources/galvelia.components.profile.generated.resources/values/strings.commonMain.cvr"));
            // Case 11 joins a third chain with cases 0 and 22: 1160 + 48 + 1 = 1209, then 1209 +
            // 87 + 1 = 1297. SettingsStringResources case 3 continues it at 1297 + 38 + 1 = 1336.
            case 11:
                return new StringResource("string:caloric_and_composition", "caloric_and_composition", ResourceReader.itemAt(1209L, 87L, "composeResources/galvelia.components.profile.generated.resources/values/strings.commonMain.cvr"));
            // Case 12 follows case 10 in the numbers, 4089 + 70 + 1 = 4160, skipping case 11 from
            // the lower chain. The numbers are literals, so renumbering cases leaves every pair
            // unchanged.
            case 12:
                return new StringResource("string:order_details_button_receipt", "order_details_button_receipt", ResourceReader.itemAt(4160L, 72L, "composeResources/galvelia.components.profile.generated.resources/values/strings.commonMain.cvr"));
            case 13:
                return new StringResource("string:order_details_button_support", "order_details_button_support", ResourceReader.itemAt(4233L, 84L, "composeResources/galvelia.components.profile.generated.resources/values/strings.commonMain.cvr"));
            case 14:
                return new StringResource("string:order_details_cost", "order_details_cost", ResourceReader.itemAt(4318L, 38L, "composeResources/galvelia.components.profile.generated.resources/values/strings.commonMain.cvr"));
            case 15:
                return new StringResource("string:avtorubles_exchange_comparison_chip_left", "avtorubles_exchange_comparison_chip_left", ResourceReader.itemAt(267L, 52L, "composeResources/galvelia.components.profile.generated.resources/values/strings.commonMain.cvr"));
            case 16:
                return new StringResource("string:order_details_equipments_title", "order_details_equipments_title", ResourceReader.itemAt(4357L, 94L, "composeResources/galvelia.components.profile.generated.resources/values/strings.commonMain.cvr"));
            case 17:
                return new StringResource("string:order_list_empty_button", "order_list_empty_button", ResourceReader.itemAt(4452L, 67L, "composeResources/galvelia.components.profile.generated.resources/values/strings.commonMain.cvr"));
            case 18:
                return new StringResource("string:order_list_empty_subtitle", "order_list_empty_subtitle", ResourceReader.itemAt(4520L, 81L, "composeResources/galvelia.components.profile.generated.resources/values/strings.commonMain.cvr"));
            case 19:
                return new StringResource("string:order_list_empty_title", "order_list_empty_title", ResourceReader.itemAt(4602L, 74L, "composeResources/galvelia.components.profile.generated.resources/values/strings.commonMain.cvr"));
            case 20:
                return new StringResource("string:payment_terms", "payment_terms", ResourceReader.itemAt(4677L, 57L, "composeResources/galvelia.components.profile.generated.resources/values/strings.commonMain.cvr"));
            case 21:
                return new StringResource("string:processing_personal_data", "processing_personal_data", ResourceReader.itemAt(4735L, 108L, "composeResources/galvelia.components.profile.generated.resources/values/strings.commonMain.cvr"));
            case 22:
                return new StringResource("string:cancel", "cancel", ResourceReader.itemAt(1297L, 38L, "composeResources/galvelia.components.profile.generated.resources/values/strings.commonMain.cvr"));
            case 23:
                return new StringResource("string:profile_app_version", "profile_app_version", ResourceReader.itemAt(4844L, 51L, "composeResources/galvelia.components.profile.generated.resources/values/strings.commonMain.cvr"));
            case 24:
                return new StringResource("string:profile_franchise_subtitle", "profile_franchise_subtitle", ResourceReader.itemAt(4896L, 98L, "composeResources/galvelia.components.profile.generated.resources/values/strings.commonMain.cvr"));
            case 25:
                return new StringResource("string:profile_franchise_title", "profile_franchise_title", ResourceReader.itemAt(4995L, 55L, "composeResources/galvelia.components.profile.generated.resources/values/strings.commonMain.cvr"));
            case 26:
                return new StringResource("string:profile_join_team_subtitle", "profile_join_team_subtitle", ResourceReader.itemAt(5051L, 70L, "composeResources/galvelia.components.profile.generated.resources/values/strings.commonMain.cvr"));
            case 27:
                return new StringResource("string:avtorubles_exchange_comparison_chip_right", "avtorubles_exchange_comparison_chip_right", ResourceReader.itemAt(320L, 69L, "composeResources/galvelia.components.profile.generated.resources/values/strings.commonMain.cvr"));
            // 5122 + 67 + 1 = 5190 links case 28 to the default entry, so the default sits inside
            // the upper chain rather than apart from it.
            case 28:
                return new StringResource("string:profile_join_team_title", "profile_join_team_title", ResourceReader.itemAt(5122L, 67L, "composeResources/galvelia.components.profile.generated.resources/values/strings.commonMain.cvr"));
            // Every unmatched index also lands here, so a returned
            // profile_no_notifications_subtitle cannot tell a deliberate lookup from a miss.
            // Detecting a bad index has to happen before the instance is constructed.
            default:
                return new StringResource("string:profile_no_notifications_subtitle", "profile_no_notifications_subtitle", ResourceReader.itemAt(5190L, 81L, "composeResources/galvelia.components.profile.generated.resources/values/strings.commonMain.cvr"));
        }
    }

}
