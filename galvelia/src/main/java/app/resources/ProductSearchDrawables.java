/*
 * Exposes two Lazy drawable resources built by V_2.E. They use ResourceFactory indexes 0 and 1, in
 * field order.
 */
package app.resources;

import A5.V_2;

import kotlin.Lazy;

public abstract class ProductSearchDrawables {
    public static final Lazy imgSearch;
    public static final Lazy imgShoppingCart;

    static {
        imgSearch = V_2.E(new ResourceFactory(0));
        imgShoppingCart = V_2.E(new ResourceFactory(1));
    }
}
