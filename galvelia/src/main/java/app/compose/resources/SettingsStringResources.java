/*
 * Maps the index fixed at construction to one of thirty further string keys, read from the same
 * path as OrderStringResources and built as a new StringResource on each invoke through Function0.
 * Its number pairs continue the chains of that class. Case 0 starts at 5272 = 5190 + 81 + 1, right
 * after the other class's default entry, and case 3 continues the lower chain that ends there at
 * 1297. The caller receives an Object and must cast it.
 */
package app.compose.resources;

import util.ResourceReader;
import kotlin.jvm.functions.Function0;
import org.jetbrains.compose.resources.StringResource;

/**
 * Supplies the string resource for one index fixed at construction, creating a new StringResource
 * on every invoke.
 */
public final class SettingsStringResources implements Function0 {
    /**
     * Public and final, so the key an instance returns is fixed for its lifetime and visible to
     * any holder of it.
     */
    public final int index;

    /**
     * Takes any int without checking, and invoke never throws for a wrong index, so such an index
     * appears only as the key title_notifications_empty.
     */
    public SettingsStringResources(int index) {
        this.index = index;
    }

    /**
     * Each call evaluates the switch and constructs a new StringResource, so repeated calls on one
     * instance return distinct objects with the same arguments.
     */
    @Override
    public final Object invoke() {
        // Indices 0 to 28 select a key, and any other value, including negative ones, gets the
        // default entry. Cases are not in key order, so an index is only meaningful against this
        // switch.
        switch (index) {
            // As in every case below, the first argument is the key prefixed with "string:", so a
            // key rename must update both strings.
            case 0:
                // Keys, numbers and file path belong together per case and must move as a unit.
                // This file is shared with OrderStringResources, so a key belongs in only one of
                // the two switches.
                return new StringResource("string:profile_no_orders_subtitle", "profile_no_orders_subtitle", ResourceReader.itemAt(5272L, 62L, "composeResources/galvelia.components.profile.generated.resources/values/strings.commonMain.cvr"));
            // The upper entries chain, each first number being the previous one plus its second
            // number plus one, as 5272 + 62 + 1 = 5335 here and 5335 + 44 + 1 = 5380 for case 2.
            case 1:
                return new StringResource("string:profile_orders_title", "profile_orders_title", ResourceReader.itemAt(5335L, 44L, "composeResources/galvelia.components.profile.generated.resources/values/strings.commonMain.cvr"));
            case 2:
                return new StringResource("string:receipt_title", "receipt_title", ResourceReader.itemAt(5380L, 29L, "composeResources/galvelia.components.profile.generated.resources/values/strings.commonMain.cvr"));
            // Case 3 belongs to the lower chain: 1336 + 371 + 1 = 1708 is case 14, and 1708 + 96 +
            // 1 = 1805 is case 25.
            case 3:
                return new StringResource("string:check_email_description", "check_email_description", ResourceReader.itemAt(1336L, 371L, "composeResources/galvelia.components.profile.generated.resources/values/strings.commonMain.cvr"));
            case 4:
                return new StringResource("string:select", "select", ResourceReader.itemAt(5410L, 34L, "composeResources/galvelia.components.profile.generated.resources/values/strings.commonMain.cvr"));
            // Case 5 sits between select and settings_approve_email_label by index, but its
            // numbers follow settings_title: 6411 + 46 + 1 = 6458, and 6458 + 40 + 1 = 6499 leads
            // on to stay at case 23.
            case 5:
                return new StringResource("string:settings", "settings", ResourceReader.itemAt(6458L, 40L, "composeResources/galvelia.components.profile.generated.resources/values/strings.commonMain.cvr"));
            // Case 6 continues from case 4, 5410 + 34 + 1 = 5445, because case 5's pair lies
            // elsewhere in the chain.
            case 6:
                return new StringResource("string:settings_approve_email_label", "settings_approve_email_label", ResourceReader.itemAt(5445L, 80L, "composeResources/galvelia.components.profile.generated.resources/values/strings.commonMain.cvr"));
            case 7:
                return new StringResource("string:settings_birthday_label", "settings_birthday_label", ResourceReader.itemAt(5526L, 67L, "composeResources/galvelia.components.profile.generated.resources/values/strings.commonMain.cvr"));
            case 8:
                return new StringResource("string:settings_dark_theme_title", "settings_dark_theme_title", ResourceReader.itemAt(5594L, 61L, "composeResources/galvelia.components.profile.generated.resources/values/strings.commonMain.cvr"));
            // Cases 9 and 21 carry the low pairs starting at 390 and 622. Since 390 + 231 + 1 =
            // 622, they are neighbours in the numbers, and they follow case 27 of
            // OrderStringResources at 320 + 69 + 1 = 390.
            case 9:
                return new StringResource("string:avtorubles_exchange_description", "avtorubles_exchange_description", ResourceReader.itemAt(390L, 231L, "composeResources/galvelia.components.profile.generated.resources/values/strings.commonMain.cvr"));
            case 10:
                return new StringResource("string:settings_deactivate_account_message", "settings_deactivate_account_message", ResourceReader.itemAt(5656L, 111L, "composeResources/galvelia.components.profile.generated.resources/values/strings.commonMain.cvr"));
            case 11:
                return new StringResource("string:settings_deactivate_account_title", "settings_deactivate_account_title", ResourceReader.itemAt(5768L, 65L, "composeResources/galvelia.components.profile.generated.resources/values/strings.commonMain.cvr"));
            case 12:
                return new StringResource("string:settings_documents_title", "settings_documents_title", ResourceReader.itemAt(5834L, 108L, "composeResources/galvelia.components.profile.generated.resources/values/strings.commonMain.cvr"));
            case 13:
                return new StringResource("string:settings_email_label", "settings_email_label", ResourceReader.itemAt(5943L, 44L, "composeResources/galvelia.components.profile.generated.resources/values/strings.commonMain.cvr"));
            case 14:
                return new StringResource("string:check_email_resend_email", "check_email_resend_email", ResourceReader.itemAt(1708L, 96L, "composeResources/galvelia.components.profile.generated.resources/values/strings.commonMain.cvr"));
            case 15:
                return new StringResource("string:settings_logout_title", "settings_logout_title", ResourceReader.itemAt(5988L, 73L, "composeResources/galvelia.components.profile.generated.resources/values/strings.commonMain.cvr"));
            case 16:
                return new StringResource("string:settings_name_label", "settings_name_label", ResourceReader.itemAt(6062L, 35L, "composeResources/galvelia.components.profile.generated.resources/values/strings.commonMain.cvr"));
            case 17:
                return new StringResource("string:settings_phone_label", "settings_phone_label", ResourceReader.itemAt(6098L, 64L, "composeResources/galvelia.components.profile.generated.resources/values/strings.commonMain.cvr"));
            case 18:
                return new StringResource("string:settings_select_birthday_title", "settings_select_birthday_title", ResourceReader.itemAt(6163L, 58L, "composeResources/galvelia.components.profile.generated.resources/values/strings.commonMain.cvr"));
            case 19:
                return new StringResource("string:settings_support_subtitle", "settings_support_subtitle", ResourceReader.itemAt(6222L, 113L, "composeResources/galvelia.components.profile.generated.resources/values/strings.commonMain.cvr"));
            case 20:
                return new StringResource("string:settings_support_title", "settings_support_title", ResourceReader.itemAt(6336L, 74L, "composeResources/galvelia.components.profile.generated.resources/values/strings.commonMain.cvr"));
            case 21:
                return new StringResource("string:avtorubles_exchange_title", "avtorubles_exchange_title", ResourceReader.itemAt(622L, 101L, "composeResources/galvelia.components.profile.generated.resources/values/strings.commonMain.cvr"));
            // 6336 + 74 + 1 = 6411 ties case 20 to case 22, skipping the low-chain case 21.
            case 22:
                return new StringResource("string:settings_title", "settings_title", ResourceReader.itemAt(6411L, 46L, "composeResources/galvelia.components.profile.generated.resources/values/strings.commonMain.cvr"));
            case 23:
                return new StringResource("string:stay", "stay", ResourceReader.itemAt(6499L, 36L, "composeResources/galvelia.components.profile.generated.resources/values/strings.commonMain.cvr"));
            case 24:
                return new StringResource("string:suppurt_edit_info_ghost_button", "suppurt_edit_info_ghost_button", ResourceReader.itemAt(6536L, 54L, "composeResources/galvelia.components.profile.generated.resources/values/strings.commonMain.cvr"));
            case 25:
                return new StringResource("string:check_email_title", "check_email_title", ResourceReader.itemAt(1805L, 117L, "composeResources/galvelia.components.profile.generated.resources/values/strings.commonMain.cvr"));
            case 26:
                return new StringResource("string:suppurt_edit_info_primary_button", "suppurt_edit_info_primary_button", ResourceReader.itemAt(6591L, 96L, "composeResources/galvelia.components.profile.generated.resources/values/strings.commonMain.cvr"));
            case 27:
                return new StringResource("string:suppurt_edit_info_subtitle", "suppurt_edit_info_subtitle", ResourceReader.itemAt(6688L, 194L, "composeResources/galvelia.components.profile.generated.resources/values/strings.commonMain.cvr"));
            // 6883 + 107 + 1 = 6991 links case 28 to the default entry, which closes the upper
            // chain.
            case 28:
                return new StringResource("string:suppurt_edit_info_title", "suppurt_edit_info_title", ResourceReader.itemAt(6883L, 107L, "composeResources/galvelia.components.profile.generated.resources/values/strings.commonMain.cvr"));
            // Every unmatched index also returns title_notifications_empty, so the result alone
            // cannot show whether the index was in range.
            default:
                return new StringResource("string:title_notifications_empty", "title_notifications_empty", ResourceReader.itemAt(6991L, 73L, "composeResources/galvelia.components.profile.generated.resources/values/strings.commonMain.cvr"));
        }
    }

}
