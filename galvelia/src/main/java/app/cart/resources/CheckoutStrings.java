/*
 * Creates seven lazy string values from resource descriptor indexes 11 through 17 when the class
 * loads, and keeps four of them in public fields: 12 cardOnline, 13 deliveryLeaveAtDoor, 15
 * deliveryOfficeApartment and 16 addressWarningSubtitle. The index passed chooses the resource
 * each field resolves, so renumbering changes its text.
 */
package app.cart.resources;

import app.resources.keys.ResourceDescriptorFactory;
import app.ui.util.LazyFactory;

import lazy.LazyValue;

public abstract class CheckoutStrings {
    public static final LazyValue addressWarningSubtitle;
    public static final LazyValue cardOnline;
    public static final LazyValue deliveryLeaveAtDoor;
    public static final LazyValue deliveryOfficeApartment;

    static {
        LazyFactory.lazyOf(new ResourceDescriptorFactory(11));
        cardOnline = LazyFactory.lazyOf(new ResourceDescriptorFactory(12));
        deliveryLeaveAtDoor = LazyFactory.lazyOf(new ResourceDescriptorFactory(13));
        LazyFactory.lazyOf(new ResourceDescriptorFactory(14));
        deliveryOfficeApartment = LazyFactory.lazyOf(new ResourceDescriptorFactory(15));
        addressWarningSubtitle = LazyFactory.lazyOf(new ResourceDescriptorFactory(16));
        LazyFactory.lazyOf(new ResourceDescriptorFactory(17));
    }
}
