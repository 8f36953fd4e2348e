/*
 * Gathers the cart and checkout UI's resources into static fields. Most fields hold a Lazy made by
 * passing an index-bound factory (checkout, widget, descriptor or provider) to V_2.E. A few hold a
 * StringResource built eagerly, by calling a factory's invoke during class initialization. Inline
 * initializers, the static block and the trailing aliases run in text order, so each alias after
 * the block reads a holder the block has already assigned. Getters read a holder's value and cast
 * it to StringResource, which works only when the factory's case for that index returns one.
 */
package app.cart.resources;

import A5.V_2;

import org.jetbrains.compose.resources.StringResource;

import kotlin.Lazy;

import app.resources.keys.ResourceDescriptorFactory;
import util.ResourceReader;

/**
 * Index numbers belong to each factory class separately. CartCheckoutStringFactory(4) is
 * cart_addition_to_order, while CartWidgetStringFactory(4) is autorubes.
 */
public abstract class CartResources {

    /**
     * Static initializers run in text order. These inline holders are therefore created before
     * anything in the static block.
     */
    public static final Lazy descriptorResource20 = V_2.E(new ResourceDescriptorFactory(20));

    /**
     * Descriptor indices 20 to 29 all get a holder in this class: 20 and 22 inline, 21 in the
     * static block without a field, and 23 to 29 in the static block.
     */
    public static final Lazy descriptorResource22 = V_2.E(new ResourceDescriptorFactory(22));

    public static final Lazy providerResource4 = V_2.E(new StringResourceProvider(4));

    public static final Lazy providerResource16 = V_2.E(new StringResourceProvider(16));

    public static final Lazy providerResource28 = V_2.E(new StringResourceProvider(28));

    public static final Lazy autoroublesCalculation = V_2.E(new CartCheckoutStringFactory(10));

    /**
     * Checkout entries 10 and 22 are adjacent in the file: 767 plus 79 is 846, and
     * autoroubles_deduction starts at 847.
     */
    public static final Lazy autoroublesDeduction = V_2.E(new CartCheckoutStringFactory(22));

    /**
     * Widget index 4 reads the checkout file just after autoroubles_deduction: 847 plus 73 is 920,
     * and autorubes starts at 921.
     */
    public static final Lazy autorubes = V_2.E(new CartWidgetStringFactory(4));

    public static final Lazy available = V_2.E(new CartWidgetStringFactory(11));

    /**
     * 963 plus 41 is 1004, so button_buy_text at 1005 follows available in the checkout file.
     */
    public static final Lazy buttonBuyText = V_2.E(new CartWidgetStringFactory(12));

    public static final Lazy providerResource1 = V_2.E(new StringResourceProvider(1));

    public static final Lazy providerResource12 = V_2.E(new StringResourceProvider(12));

    public static final Lazy providerResource23 = V_2.E(new StringResourceProvider(23));

    public static final Lazy cartAdditionToOrder = V_2.E(new CartCheckoutStringFactory(4));

    public static final Lazy cartCost = V_2.E(new CartCheckoutStringFactory(15));

    /**
     * 1154 plus 86 is 1240, so cart_cost_negative starts at 1241. Then 1241 plus 34 is 1275, so
     * cart_cost_positive from the widget factory starts at 1276.
     */
    public static final Lazy cartCostNegative = V_2.E(new CartCheckoutStringFactory(26));

    public static final Lazy cartCostPositive = V_2.E(new CartWidgetStringFactory(7));

    /**
     * Each blank final below must be assigned exactly once in the static block. Leaving one out or
     * assigning it twice fails compilation.
     */
    public static final Lazy descriptorResource23;

    public static final Lazy descriptorResource24;

    public static final Lazy descriptorResource25;

    public static final Lazy descriptorResource26;

    public static final Lazy descriptorResource27;

    public static final Lazy descriptorResource28;

    public static final Lazy descriptorResource29;

    public static final Lazy providerResource0;

    public static final Lazy providerResource2;

    public static final Lazy providerResource3;

    public static final Lazy providerResource5;

    public static final Lazy providerResource6;

    public static final Lazy providerResource7;

    public static final Lazy providerResource8;

    public static final Lazy providerResource10;

    public static final Lazy providerResource11;

    public static final Lazy providerResource13;

    public static final Lazy providerResource14;

    public static final Lazy providerResource15;

    public static final Lazy providerResource17;

    public static final Lazy providerResource18;

    public static final Lazy providerResource19;

    public static final Lazy providerResource20;

    public static final Lazy providerResource21;

    /**
     * optionsTitle passes a new StringResourceProvider(22) of its own rather than reusing this
     * field.
     */
    public static final Lazy providerResource22;

    public static final Lazy providerResource25;

    public static final Lazy providerResource26;

    /**
     * selectedOptionLabel likewise passes its own StringResourceProvider(29) instead of reading
     * this field.
     */
    public static final Lazy providerResource29;

    public static final Lazy deliveryTimeRangeInfo;

    public static final Lazy deliveryTimeUnavailable;

    public static final Lazy deliveryTimeUnavailableSubtitle;

    public static final Lazy deliveryTimeUnavailableTitle;

    /**
     * The field name uses a plain Latin c, but the key its factory builds does not, so a text
     * search for the key spelled with a Latin c misses it.
     */
    public static final Lazy deliveryContactPerson;

    public static final Lazy editAddressWrongAddress;

    public static final Lazy equipmentSubtitle;

    public static final Lazy equipmentTitle;

    public static final Lazy equipmentContinue;

    public static final Lazy equipmentContinueWithoutChanges;

    public static final Lazy free;

    public static final Lazy inCafe;

    public static final Lazy name;

    public static final Lazy needChange;

    public static final Lazy next;

    public static final Lazy phoneNumber;

    public static final Lazy productReplace;

    public static final Lazy productReturn;

    public static final Lazy promo;

    public static final Lazy promoCode;

    public static final Lazy redirectedPaymentServicePageAfterPlacingOrder;

    public static final Lazy replacementAdd;

    public static final Lazy replacementEmpty;

    public static final Lazy replacementSubtitle;

    public static final Lazy replacementTitle;

    public static final Lazy replacementToMenu;

    public static final Lazy save;

    public static final Lazy select;

    public static final Lazy specifyBanknoteWhichChangeRequired;

    public static final Lazy toGo;

    /** The delivery time card's heading (its switch shows the time chips): delivery_time_expand_info. */
    public static final Lazy optionsTitle = V_2.E(new StringResourceProvider(22));

    /** The time chip that stands for a time chosen among the other times: delivery_time_other. */
    public static final Lazy selectedOptionLabel = V_2.E(new StringResourceProvider(29));

    /** The delivery form's header: its title (delivery) and the note under it (delivery_time_range_info). */
    public static final StringResource cartTitle = new StringResource("string:delivery", "delivery",
            ResourceReader.resourceItems(4339L, 40L, "composeResources/galvelia.components.cart.checkout.generated.resources/values/strings.commonMain.cvr"));

    /**
     * Built once during class initialization rather than lazily. The checkout factory makes a new
     * StringResource on each call, so this object is separate from the one deliveryTimeRangeInfo's
     * holder builds, though both carry the same key and the numbers 3634 and 228.
     */
    public static final StringResource deliveryNext = (StringResource) new CartCheckoutStringFactory(0).invoke();

    /** The checkout's small texts: a time's issue (caption), a time that is fine and free delivery (in green). */
    public static final StringResource textOne = (StringResource) new StringResourceProvider(25).invoke();

    /**
     * Like textOne, these casts run during class initialization, so a non-StringResource result
     * fails there as an ExceptionInInitializerError. The static block also creates holders for
     * provider indices 27 and 9 without keeping them.
     */
    public static final StringResource textTwo = (StringResource) new StringResourceProvider(27).invoke();

    public static final StringResource textThree = (StringResource) new StringResourceProvider(9).invoke();

    static {
        // Lazy holders without a field here are still created, in declaration order.
        V_2.E(new CartWidgetStringFactory(13));
        // Widget 13 and 14 get no field. In the checkout file cart_count follows cart_cost: 1311
        // plus 29 is 1340, so it starts at 1341. Then 1341 plus 26 is 1367, so
        // cart_debit_autorubes starts at 1368.
        V_2.E(new CartWidgetStringFactory(14));
        // No field keeps this holder for descriptor 21. deliveryTitle at the end of the class
        // makes its own from a new ResourceDescriptorFactory(21).
        V_2.E(new ResourceDescriptorFactory(21));
        // discountTitle, orderAmountTitle and toPayTitle later read descriptorResource23, 25 and
        // 26 by reference, so they are the same Lazy objects. Those alias declarations must stay
        // after this block, because reading a blank final before it is assigned does not compile.
        descriptorResource23 = V_2.E(new ResourceDescriptorFactory(23));
        descriptorResource24 = V_2.E(new ResourceDescriptorFactory(24));
        descriptorResource25 = V_2.E(new ResourceDescriptorFactory(25));
        descriptorResource26 = V_2.E(new ResourceDescriptorFactory(26));
        descriptorResource27 = V_2.E(new ResourceDescriptorFactory(27));
        descriptorResource28 = V_2.E(new ResourceDescriptorFactory(28));
        descriptorResource29 = V_2.E(new ResourceDescriptorFactory(29));
        // Together with the inline fields, provider indices 0 to 29 each get a holder. Indices 9,
        // 24 and 27 are created without a field.
        providerResource0 = V_2.E(new StringResourceProvider(0));
        providerResource2 = V_2.E(new StringResourceProvider(2));
        providerResource3 = V_2.E(new StringResourceProvider(3));
        providerResource5 = V_2.E(new StringResourceProvider(5));
        providerResource6 = V_2.E(new StringResourceProvider(6));
        providerResource7 = V_2.E(new StringResourceProvider(7));
        providerResource8 = V_2.E(new StringResourceProvider(8));
        V_2.E(new StringResourceProvider(9));
        providerResource10 = V_2.E(new StringResourceProvider(10));
        providerResource11 = V_2.E(new StringResourceProvider(11));
        providerResource13 = V_2.E(new StringResourceProvider(13));
        providerResource14 = V_2.E(new StringResourceProvider(14));
        providerResource15 = V_2.E(new StringResourceProvider(15));
        providerResource17 = V_2.E(new StringResourceProvider(17));
        providerResource18 = V_2.E(new StringResourceProvider(18));
        providerResource19 = V_2.E(new StringResourceProvider(19));
        providerResource20 = V_2.E(new StringResourceProvider(20));
        providerResource21 = V_2.E(new StringResourceProvider(21));
        providerResource22 = V_2.E(new StringResourceProvider(22));
        V_2.E(new StringResourceProvider(24));
        providerResource25 = V_2.E(new StringResourceProvider(25));
        providerResource26 = V_2.E(new StringResourceProvider(26));
        V_2.E(new StringResourceProvider(27));
        providerResource29 = V_2.E(new StringResourceProvider(29));
        // Together with the inline fields, this run covers checkout indices 0 to 29.
        deliveryTimeRangeInfo = V_2.E(new CartCheckoutStringFactory(0));
        // 3982 plus 163 is 4145, so delivery_time_unavailable at 4146 comes last of the four
        // delivery_time entries. In the file they run 0, 2, 3, 1, not in index order.
        deliveryTimeUnavailable = V_2.E(new CartCheckoutStringFactory(1));
        deliveryTimeUnavailableSubtitle = V_2.E(new CartCheckoutStringFactory(2));
        deliveryTimeUnavailableTitle = V_2.E(new CartCheckoutStringFactory(3));
        deliveryContactPerson = V_2.E(new CartCheckoutStringFactory(5));
        editAddressWrongAddress = V_2.E(new CartCheckoutStringFactory(6));
        equipmentSubtitle = V_2.E(new CartCheckoutStringFactory(7));
        equipmentTitle = V_2.E(new CartCheckoutStringFactory(8));
        // Offsets put equipment_continue_without_changes (index 11) just before this entry: 4802
        // plus 107 is 4909, and equipment_continue starts at 4910. Then 4910 plus 55 is 4965, one
        // before free at 4966.
        equipmentContinue = V_2.E(new CartCheckoutStringFactory(9));
        equipmentContinueWithoutChanges = V_2.E(new CartCheckoutStringFactory(11));
        free = V_2.E(new CartCheckoutStringFactory(12));
        inCafe = V_2.E(new CartCheckoutStringFactory(13));
        name = V_2.E(new CartCheckoutStringFactory(14));
        needChange = V_2.E(new CartCheckoutStringFactory(16));
        next = V_2.E(new CartCheckoutStringFactory(17));
        phoneNumber = V_2.E(new CartCheckoutStringFactory(18));
        productReplace = V_2.E(new CartCheckoutStringFactory(19));
        productReturn = V_2.E(new CartCheckoutStringFactory(20));
        promo = V_2.E(new CartCheckoutStringFactory(21));
        promoCode = V_2.E(new CartCheckoutStringFactory(23));
        // Index 24, promo_have_a_promo, gets no field. It sits between promo_code and promo in the
        // file: 5285 plus 42 is 5327, so it starts at 5328, and 5328 plus 62 is 5390, one before
        // promo at 5391.
        V_2.E(new CartCheckoutStringFactory(24));
        redirectedPaymentServicePageAfterPlacingOrder = V_2.E(new CartCheckoutStringFactory(25));
        replacementAdd = V_2.E(new CartCheckoutStringFactory(27));
        replacementEmpty = V_2.E(new CartCheckoutStringFactory(28));
        // Index 29 has no case in the checkout factory, so replacement_subtitle comes from its
        // default branch.
        replacementSubtitle = V_2.E(new CartCheckoutStringFactory(29));
        // These widget indices read from the checkout file, not the widget file, despite the
        // factory class.
        replacementTitle = V_2.E(new CartWidgetStringFactory(0));
        // replacement_title continues the checkout file where the checkout factory's default entry
        // ends: 5831 plus 216 is 6047, so it starts at 6048. Then 6048 plus 145 is 6193, one
        // before replacement_to_menu at 6194.
        replacementToMenu = V_2.E(new CartWidgetStringFactory(1));
        save = V_2.E(new CartWidgetStringFactory(2));
        select = V_2.E(new CartWidgetStringFactory(3));
        specifyBanknoteWhichChangeRequired = V_2.E(new CartWidgetStringFactory(5));
        // Widget indices 6 and 8 (text_close, text_use) and 10 (unknown) get no field.
        V_2.E(new CartWidgetStringFactory(6));
        V_2.E(new CartWidgetStringFactory(8));
        toGo = V_2.E(new CartWidgetStringFactory(9));
        // Every widget index this class uses, 0 to 14, is a StringResource case. None of the
        // widget factory's non-string cases, 15 to 19, is wrapped here.
        V_2.E(new CartWidgetStringFactory(10));
    }

    /**
     * getValue's result is cast without a check and throws ClassCastException if it is not StringResource.
     * Checkout index 15 always yields StringResource.
     */
    public static final StringResource getCartCost() {
        return (StringResource) cartCost.getValue();
    }

    /**
     * Whether these casts succeed depends on what ResourceDescriptorFactory(28) and
     * StringResourceProvider(18) return.
     */
    public static final StringResource getDescriptorResource28() {
        return (StringResource) descriptorResource28.getValue();
    }

    public static final StringResource getProviderResource18() {
        return (StringResource) providerResource18.getValue();
    }

    // The titles of the cart's cost card rows, under the names app.ui.card.CardBoxContent reads.

    /** cart_order_amount */
    public static final Lazy orderAmountTitle = descriptorResource25;

    /** cart_discount */
    public static final Lazy discountTitle = descriptorResource23;

    /** cart_to_pay */
    public static final Lazy toPayTitle = descriptorResource26;

    /** cart_delivery (its row also shows the delivery as free) */
    public static final Lazy deliveryTitle = V_2.E(new ResourceDescriptorFactory(21));

    /**
     * The cast works only if ResourceDescriptorFactory(21)'s result is a StringResource.
     */
    public static final StringResource getDeliveryTitle() {
        return (StringResource) deliveryTitle.getValue();
    }
}
