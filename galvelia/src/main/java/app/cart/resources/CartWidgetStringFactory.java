/*
 * Maps an integer index to a cart widget value, mostly string resources but also drawables, a
 * plural, the main thread id and a DescriptorFactory result. Each instance keeps the index given
 * to its constructor, and invoke switches on it to build a fresh value on each call. Entries come
 * from two locations. Indices 0 to 14 read strings stored in the checkout resources under
 * checkoutPath. Indices 17 to 28 and default read the widget resources under path. Indices 15 and
 * 16 read neither location.
 */
package app.cart.resources;

import org.jetbrains.compose.resources.StringResource;
import org.jetbrains.compose.resources.DrawableResource;
import org.jetbrains.compose.resources.PluralStringResource;

import android.os.Looper;

import kotlin.jvm.functions.Function0;

import util.ResourceReader;

import app.util.DescriptorFactory;

import app.component.DependencyModuleInit;

/**
 * Unlike the checkout factory, invoke does not always return StringResource. Indices 17 and 18 give DrawableResource, 19
 * gives PluralStringResource, 15 gives a Long or null, and 16 gives whatever DescriptorFactory.create returns. A
 * caller that casts the result must match the index.
 */
public final class CartWidgetStringFactory implements Function0 {

    /**
     * Ends with a slash and is joined at each use with either values/strings.commonMain.cvr or a
     * drawable file name; indices 17 to 28 and default build their path from it.
     */
    private static final String path = "composeResources/galvelia.components.cart.widget.generated.resources/";

    /**
     * Points at the checkout module's resources, not this widget's; moving those files changes
     * what indices 0 to 14 can read.
     */
    private static final String checkoutPath = "composeResources/galvelia.components.cart.checkout.generated.resources/";

    /**
     * Set once and never range-checked, so the same instance always takes the same branch.
     */
    public final int index;

    public CartWidgetStringFactory(int i10) {
        this.index = i10;
    }

    // Builds the value selected by the index; most indices are cart resources.
    @Override
    public final Object invoke() {
        // Cases appear out of numeric order and default sits among them; since every case returns,
        // placement does not matter and nothing falls through. Cases 0 to 28 are all present, so
        // default is reached only by 29 and by values outside that range, including negatives.
        switch (this.index) {
            case 11:
                return new StringResource("string:available", "available",
                        ResourceReader.items(963L, 41L, checkoutPath + "values/strings.commonMain.cvr"));
            case 4:
                return new StringResource("string:autorubes", "autorubes",
                        ResourceReader.items(921L, 41L, checkoutPath + "values/strings.commonMain.cvr"));
            case 22:
                return new StringResource("string:rubles_till_free_delivery", "rubles_till_free_delivery",
                        ResourceReader.items(765L, 101L, path + "values/strings.commonMain.cvr"));
            case 12:
                return new StringResource("string:button_buy_text", "button_buy_text",
                        ResourceReader.items(1005L, 63L, checkoutPath + "values/strings.commonMain.cvr"));
            case 23:
                return new StringResource("string:cart", "cart",
                        ResourceReader.items(304L, 32L, path + "values/strings.commonMain.cvr"));
            case 13:
                return new StringResource("string:cart_count", "cart_count",
                        ResourceReader.items(1341L, 26L, checkoutPath + "values/strings.commonMain.cvr"));
            case 14:
                return new StringResource("string:cart_debit_autorubes", "cart_debit_autorubes",
                        ResourceReader.items(1368L, 72L, checkoutPath + "values/strings.commonMain.cvr"));
            case 7:
                return new StringResource("string:cart_cost_positive", "cart_cost_positive",
                        ResourceReader.items(1276L, 34L, checkoutPath + "values/strings.commonMain.cvr"));
            // Drawables pass -1 for both numbers to ResourceReader.items and name a single XML
            // file instead of the shared strings file.
            case 18:
                return new DrawableResource("drawable:ic_marker",
                        ResourceReader.items(-1L, -1L, path + "drawable/ic_marker.xml"));
            case 17:
                return new DrawableResource("drawable:ic_bag",
                        ResourceReader.items(-1L, -1L, path + "drawable/ic_bag.xml"));
            case 24:
                return new StringResource("string:delivery_address", "delivery_address",
                        ResourceReader.items(337L, 60L, path + "values/strings.commonMain.cvr"));
            case 25:
                return new StringResource("string:delivery_apartment", "delivery_apartment",
                        ResourceReader.items(398L, 54L, path + "values/strings.commonMain.cvr"));
            case 28:
                return new StringResource("string:delivery_office_apartment", "delivery_office_apartment",
                        ResourceReader.items(550L, 53L, path + "values/strings.commonMain.cvr"));
            case 26:
                return new StringResource("string:delivery_entrance", "delivery_entrance",
                        ResourceReader.items(453L, 53L, path + "values/strings.commonMain.cvr"));
            case 27:
                return new StringResource("string:delivery_floor", "delivery_floor",
                        ResourceReader.items(507L, 42L, path + "values/strings.commonMain.cvr"));
            // Worked example: index 29 matches no case and returns delivery_terms, built from 604,
            // 66 and the widget strings file.
            default:
                return new StringResource("string:delivery_terms", "delivery_terms",
                        ResourceReader.items(604L, 66L, path + "values/strings.commonMain.cvr"));
            case 20:
                return new StringResource("string:authorization_title", "authorization_title",
                        ResourceReader.items(156L, 147L, path + "values/strings.commonMain.cvr"));
            case 2:
                return new StringResource("string:save", "save",
                        ResourceReader.items(6238L, 36L, checkoutPath + "values/strings.commonMain.cvr"));
            case 3:
                return new StringResource("string:select", "select",
                        ResourceReader.items(6275L, 34L, checkoutPath + "values/strings.commonMain.cvr"));
            case 0:
                return new StringResource("string:replacement_title", "replacement_title",
                        ResourceReader.items(6048L, 145L, checkoutPath + "values/strings.commonMain.cvr"));
            case 1:
                return new StringResource("string:replacement_to_menu", "replacement_to_menu",
                        ResourceReader.items(6194L, 43L, checkoutPath + "values/strings.commonMain.cvr"));
            case 15:
                Long id;
                try {
                    // Looper.getMainLooper gives the main thread's looper; that thread's id is
                    // boxed so invoke can return it as an Object.
                    id = Long.valueOf(Looper.getMainLooper().getThread().getId());
                } catch (Exception unused) {
                    id = null;
                }
                return id;
            case 21:
                return new StringResource("string:ok", "ok",
                        ResourceReader.items(738L, 26L, path + "values/strings.commonMain.cvr"));
            case 5:
                return new StringResource("string:specify_banknote_which_change_required", "specify_banknote_which_change_required",
                        ResourceReader.items(6310L, 74L, checkoutPath + "values/strings.commonMain.cvr"));
            case 19:
                // The only plural entry: its key uses the plurals: prefix, and it reads from the
                // widget strings file with 10 and 145.
                return new PluralStringResource("plurals:goods_quantity",
                        "goods_quantity",
                        ResourceReader.items(10L, 145L, path + "values/strings.commonMain.cvr"));
            case 8:
                return new StringResource("string:text_use", "text_use",
                        ResourceReader.items(6424L, 40L, checkoutPath + "values/strings.commonMain.cvr"));
            case 6:
                return new StringResource("string:text_close", "text_close",
                        ResourceReader.items(6385L, 38L, checkoutPath + "values/strings.commonMain.cvr"));
            case 9:
                return new StringResource("string:to_go", "to_go",
                        ResourceReader.items(6465L, 33L, checkoutPath + "values/strings.commonMain.cvr"));
            case 16:
                // Builds a new DependencyModuleInit with 29 on each call and returns
                // DescriptorFactory.create's result unchanged.
                return DescriptorFactory.create(new DependencyModuleInit(29));
            case 10:
                // Last in source order but not the highest index; like all indices 0 to 14, it
                // reads its string from the checkout file.
                return new StringResource("string:unknown", "unknown",
                        ResourceReader.items(6499L, 51L, checkoutPath + "values/strings.commonMain.cvr"));
        }
    }
}
