/*
 * Builds two lazy string values from resource descriptor indexes 18 and 19; only index 18 is held
 * in a field.
 */
package app.cart.resources;

import app.resources.keys.ResourceDescriptorFactory;
import app.ui.util.LazyFactory;

import lazy.LazyValue;

public abstract class CheckoutExtraStrings {
    public static final LazyValue deliveryPayment = LazyFactory.lazyOf(new ResourceDescriptorFactory(18));

    static {
        LazyFactory.lazyOf(new ResourceDescriptorFactory(19));
    }
}
