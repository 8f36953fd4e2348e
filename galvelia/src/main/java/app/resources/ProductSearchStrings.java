package app.resources;

import A5.V_2;

import O6.o_2;

/**
 * The fields take indices 3 through 9 in the same order as the factory's string cases. Keep both
 * lists aligned.
 */
public abstract class ProductSearchStrings {
    public static final o_2 buttonPromoTitle = V_2.E(new ResourceFactory(3));
    public static final o_2 emptySearchSubtitle = V_2.E(new ResourceFactory(4));
    public static final o_2 emptySearchTitle = V_2.E(new ResourceFactory(5));
    public static final o_2 emptyStateSubtitle = V_2.E(new ResourceFactory(6));
    public static final o_2 emptyStateTitle = V_2.E(new ResourceFactory(7));
    public static final o_2 placeholder = V_2.E(new ResourceFactory(8));
    public static final o_2 search = V_2.E(new ResourceFactory(9));
}
