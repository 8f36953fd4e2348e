/*
 * Turns a small integer into one Compose Multiplatform resource descriptor. Cases 0 to 9 are the
 * product search module's drawables, plural and strings. Cases 10 to 18 are the profile module's
 * drawables, and cases 19 to 28 plus the default are the profile module's strings. Each descriptor
 * pairs an id such as string:search with a value m3.a_2.q builds from the file path and two
 * numbers. As a Function0, an instance can be passed where a lazy initializer is expected, so the
 * switch runs only when the value is first needed.
 */
package app.resources;

import org.jetbrains.compose.resources.StringResource;
import org.jetbrains.compose.resources.DrawableResource;
import org.jetbrains.compose.resources.PluralStringResource;

/**
 * The index picks one fixed resource. Callers hard-code these indices, so renumbering a case
 * changes what every holder class receives.
 */
public final class ResourceFactory implements kotlin.jvm.functions.Function0 {
    /**
     * Fixed at construction, so one instance always yields the same resource, though invoke builds
     * a new object on each call.
     */
    public final int index;

    public ResourceFactory(int index) {
        this.index = index;
    }

    /**
     * The return type is Object because Function0 is used raw here, and callers cast to whatever
     * type their index gives: DrawableResource, StringResource or PluralStringResource.
     */
    @Override
    public final Object invoke() {
        // Any index outside 0 to 28, negative ones included, falls to the default entry.
        switch (index) {
            case 0:
                // Drawable entries pass -1 for both numbers. String and plural entries pass
                // positive pairs into a shared values file.
                return new DrawableResource("drawable:img_search", m3.a_2.q(-1L, -1L, "composeResources/galvelia.components.productsearch.generated.resources/drawable/img_search.png"));
            case 1:
                return new DrawableResource("drawable:img_shopping_cart", m3.a_2.q(-1L, -1L, "composeResources/galvelia.components.productsearch.generated.resources/drawable/img_shopping_cart.png"));
            case 2:
                // The plural takes both the prefixed id and the bare name.
                return new PluralStringResource("plurals:count_product", "count_product", m3.a_2.q(10L, 170L, "composeResources/galvelia.components.productsearch.generated.resources/values/strings.commonMain.cvr"));
            case 3:
                // Each string pair starts one past the sum of the previous pair in the same file.
                // For example, 181 + 106 = 287, so the next entry starts at 288. Keep this chain
                // when adding or removing strings.
                return new StringResource("string:button_promo_title", "button_promo_title", m3.a_2.q(181L, 106L, "composeResources/galvelia.components.productsearch.generated.resources/values/strings.commonMain.cvr"));
            // Each string id is its key with a string: prefix, and the same key also goes in bare
            // as the second argument, so a rename must change both.
            case 4:
                return new StringResource("string:empty_search_subtitle", "empty_search_subtitle", m3.a_2.q(288L, 149L, "composeResources/galvelia.components.productsearch.generated.resources/values/strings.commonMain.cvr"));
            case 5:
                return new StringResource("string:empty_search_title", "empty_search_title", m3.a_2.q(438L, 70L, "composeResources/galvelia.components.productsearch.generated.resources/values/strings.commonMain.cvr"));
            case 6:
                return new StringResource("string:empty_state_subtitle", "empty_state_subtitle", m3.a_2.q(509L, 92L, "composeResources/galvelia.components.productsearch.generated.resources/values/strings.commonMain.cvr"));
            case 7:
                return new StringResource("string:empty_state_title", "empty_state_title", m3.a_2.q(602L, 89L, "composeResources/galvelia.components.productsearch.generated.resources/values/strings.commonMain.cvr"));
            case 8:
                return new StringResource("string:placeholder", "placeholder", m3.a_2.q(692L, 75L, "composeResources/galvelia.components.productsearch.generated.resources/values/strings.commonMain.cvr"));
            case 9:
                // The search string, at offset 768 with size 30, is the last product search string
                // here and ends at 798.
                return new StringResource("string:search", "search", m3.a_2.q(768L, 30L, "composeResources/galvelia.components.productsearch.generated.resources/values/strings.commonMain.cvr"));
            // Cases 10 to 18 are the profile module's drawables, and png and xml files alike pass
            // -1 for both numbers.
            case 10:
                return new DrawableResource("drawable:ic_baseballcap", m3.a_2.q(-1L, -1L, "composeResources/galvelia.components.profile.generated.resources/drawable/ic_baseballcap.xml"));
            case 11:
                return new DrawableResource("drawable:ic_check_email", m3.a_2.q(-1L, -1L, "composeResources/galvelia.components.profile.generated.resources/drawable/ic_check_email.png"));
            case 12:
                return new DrawableResource("drawable:ic_close", m3.a_2.q(-1L, -1L, "composeResources/galvelia.components.profile.generated.resources/drawable/ic_close.xml"));
            case 13:
                return new DrawableResource("drawable:ic_receipt", m3.a_2.q(-1L, -1L, "composeResources/galvelia.components.profile.generated.resources/drawable/ic_receipt.xml"));
            // This builds the same id and path as Drawables.toolbarActionIcon, which makes its own
            // copy rather than calling this case.
            case 14:
                return new DrawableResource("drawable:ic_settings", m3.a_2.q(-1L, -1L, "composeResources/galvelia.components.profile.generated.resources/drawable/ic_settings.xml"));
            case 15:
                return new DrawableResource("drawable:ic_storefront", m3.a_2.q(-1L, -1L, "composeResources/galvelia.components.profile.generated.resources/drawable/ic_storefront.xml"));
            case 16:
                return new DrawableResource("drawable:img_avtorubles", m3.a_2.q(-1L, -1L, "composeResources/galvelia.components.profile.generated.resources/drawable/img_avtorubles.png"));
            case 17:
                // This id repeats case 1. Only the module path tells the two apart.
                return new DrawableResource("drawable:img_shopping_cart", m3.a_2.q(-1L, -1L, "composeResources/galvelia.components.profile.generated.resources/drawable/img_shopping_cart.png"));
            case 18:
                return new DrawableResource("drawable:support_img", m3.a_2.q(-1L, -1L, "composeResources/galvelia.components.profile.generated.resources/drawable/support_img.png"));
            case 19:
                // Case order does not follow file order. This entry and case 21 sit at the start
                // of the file, ahead of case 20.
                return new StringResource("string:add_name_description", "add_name_description", m3.a_2.q(10L, 100L, "composeResources/galvelia.components.profile.generated.resources/values/strings.commonMain.cvr"));
            case 20:
                // The chain here restarts at 2293 and then runs unbroken through the default
                // entry, which ends at 3432 + 94.
                return new StringResource("string:contact_support", "contact_support", m3.a_2.q(2293L, 79L, "composeResources/galvelia.components.profile.generated.resources/values/strings.commonMain.cvr"));
            // 111 follows case 19, which ends at 10 + 100 = 110.
            case 21:
                return new StringResource("string:add_name_title", "add_name_title", m3.a_2.q(111L, 106L, "composeResources/galvelia.components.profile.generated.resources/values/strings.commonMain.cvr"));
            // 2293 + 79 = 2372, so continue_action starts at 2373.
            case 22:
                return new StringResource("string:continue_action", "continue_action", m3.a_2.q(2373L, 51L, "composeResources/galvelia.components.profile.generated.resources/values/strings.commonMain.cvr"));
            // 2373 + 51 = 2424, so this entry starts at 2425, and 2425 + 96 = 2521 puts case 24 at
            // 2522.
            case 23:
                return new StringResource("string:deactivation_account", "deactivation_account", m3.a_2.q(2425L, 96L, "composeResources/galvelia.components.profile.generated.resources/values/strings.commonMain.cvr"));
            case 24:
                return new StringResource("string:deactivation_delete_account", "deactivation_delete_account", m3.a_2.q(2522L, 91L, "composeResources/galvelia.components.profile.generated.resources/values/strings.commonMain.cvr"));
            case 25:
                return new StringResource("string:deactivation_describe_problem_delete_account", "deactivation_describe_problem_delete_account", m3.a_2.q(2614L, 188L, "composeResources/galvelia.components.profile.generated.resources/values/strings.commonMain.cvr"));
            // At 376, deactivation_description is the longest entry here, and it ends at 3179, so
            // case 27 starts at 3180.
            case 26:
                return new StringResource("string:deactivation_description", "deactivation_description", m3.a_2.q(2803L, 376L, "composeResources/galvelia.components.profile.generated.resources/values/strings.commonMain.cvr"));
            case 27:
                return new StringResource("string:deactivation_dont_understand_use_app", "deactivation_dont_understand_use_app", m3.a_2.q(3180L, 144L, "composeResources/galvelia.components.profile.generated.resources/values/strings.commonMain.cvr"));
            // 3325 + 106 = 3431, so the default entry starts at 3432.
            case 28:
                return new StringResource("string:deactivation_not_available_my_city", "deactivation_not_available_my_city", m3.a_2.q(3325L, 106L, "composeResources/galvelia.components.profile.generated.resources/values/strings.commonMain.cvr"));
            // No case label of its own leads to deactivation_title, so an index from 29 up, or
            // below 0, returns it. A new entry needs its own case above this one, or its index
            // yields this string.
            default:
                return new StringResource("string:deactivation_title", "deactivation_title", m3.a_2.q(3432L, 94L, "composeResources/galvelia.components.profile.generated.resources/values/strings.commonMain.cvr"));
        }
    }
}
