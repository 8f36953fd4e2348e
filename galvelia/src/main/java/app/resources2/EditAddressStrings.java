/*
 * Holds string-resource handles as kotlin.Lazy fields, each built by V_2.E from a ResourceFactory
 * carrying an index, plus two getters that read one field's value and cast it to StringResource.
 * Java runs static field initializers and static blocks in textual order when the class is first
 * initialized. The factories are therefore made in the order 1, 3 to 12, 13, 14, 15 to 19, 20, 2.
 * Indices 13, 14 and 20 are passed to V_2.E with no field keeping the result, so no getter or
 * field can reach them.
 */
package app.resources2;

import A5.V_2;

import org.jetbrains.compose.resources.StringResource;

import kotlin.Lazy;

public abstract class EditAddressStrings {
    public static final Lazy back = V_2.E(
            new ResourceFactory(1)
    );
    public static final Lazy contactSupport = V_2.E(
            new ResourceFactory(3)
    );
    public static final Lazy costFromInRubles = V_2.E(
            new ResourceFactory(4)
    );
    public static final Lazy costInRubles = V_2.E(
            new ResourceFactory(5)
    );
    public static final Lazy editAddressChooseAddressApartment = V_2.E(
            new ResourceFactory(6)
    );
    public static final Lazy editAddressChooseAddressEntrance = V_2.E(
            new ResourceFactory(7)
    );
    public static final Lazy editAddressChooseAddressFloor = V_2.E(
            new ResourceFactory(8)
    );
    public static final Lazy editAddressChooseAddressHouse = V_2.E(
            new ResourceFactory(9)
    );
    public static final Lazy editAddressChooseAddressNumberOffice = V_2.E(
            new ResourceFactory(10)
    );
    public static final Lazy editAddressChooseAddressOffice = V_2.E(
            new ResourceFactory(11)
    );
    public static final Lazy editAddressHintComment = V_2.E(
            new ResourceFactory(12)
    );

    static {
        // Created without keeping the result.
        V_2.E(new ResourceFactory(13));
        // Index 14 follows 13 in the same block, so both run after editAddressHintComment's
        // initializer and before notifications'.
        V_2.E(new ResourceFactory(14));
    }

    public static final Lazy notifications = V_2.E(
            new ResourceFactory(15)
    );
    public static final Lazy orders = V_2.E(
            new ResourceFactory(16)
    );
    public static final Lazy profile = V_2.E(
            new ResourceFactory(17)
    );
    public static final Lazy resendCode = V_2.E(
            new ResourceFactory(18)
    );
    public static final Lazy save = V_2.E(
            new ResourceFactory(19)
    );

    static {
        // Index 20 is also created and dropped; it runs after save's initializer and before
        // weSendConfirmationsCodeSmsCallPush's.
        V_2.E(new ResourceFactory(20));
    }

    /**
     * Index 2 is the last factory made, because this initializer comes after every other static
     * element of the class.
     */
    public static final Lazy weSendConfirmationsCodeSmsCallPush = V_2.E(
            new ResourceFactory(2)
    );

    /**
     * Returns the costInRubles value (index 5) cast to StringResource; the cast throws if that value is not an
     * StringResource.
     */
    public static StringResource getEditAddressStrings() {
        return (StringResource) costInRubles.getValue();
    }

    /**
     * Returns the profile value (index 17) cast to StringResource.
     */
    public static StringResource getLoadingStrings() {
        // As in getEditAddressStrings, a held value of any other type makes the cast throw
        // ClassCastException.
        return (StringResource) profile.getValue();
    }
}
