/*
 * Exposes seven Lazy string resources, each built by V_2.E from ResourceFactory. Indexes 3 through
 * 9 follow field order, so each field keeps a distinct index from the drawable and plural
 * resources.
 */
package app.resources;

import A5.V_2;

import kotlin.Lazy;

public abstract class ProductSearchStrings {
    public static final Lazy buttonPromoTitle = V_2.E(new ResourceFactory(3));
    public static final Lazy emptySearchSubtitle = V_2.E(new ResourceFactory(4));
    public static final Lazy emptySearchTitle = V_2.E(new ResourceFactory(5));
    public static final Lazy emptyStateSubtitle = V_2.E(new ResourceFactory(6));
    public static final Lazy emptyStateTitle = V_2.E(new ResourceFactory(7));
    public static final Lazy placeholder = V_2.E(new ResourceFactory(8));
    public static final Lazy search = V_2.E(new ResourceFactory(9));
}
