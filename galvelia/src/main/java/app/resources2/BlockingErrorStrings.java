/*
 * Holds nine public static Lazy fields, each built during class initialization from one integer
 * index given to a ResourceSupplier or a ResourceFactory. The class is abstract and has no
 * methods, so code that needs an entry reads the field itself.
 */
package app.resources2;

import A5.V_2;

import kotlin.Lazy;

import app.resources.ResourceSupplier;

/**
 * Static fields are set up in the order they are written, so the eight supplier entries are built
 * before the font entry.
 */
public abstract class BlockingErrorStrings {
    /**
     * Indices 22–29 go to ResourceSupplier, not ResourceFactory.
     */
    public static final Lazy resource22 = V_2.E(
            new ResourceSupplier(22)
    );
    public static final Lazy resource23 = V_2.E(
            new ResourceSupplier(23)
    );
    public static final Lazy resource24 = V_2.E(
            new ResourceSupplier(24)
    );
    public static final Lazy resource25 = V_2.E(
            new ResourceSupplier(25)
    );
    public static final Lazy resource26 = V_2.E(
            new ResourceSupplier(26)
    );
    public static final Lazy resource27 = V_2.E(
            new ResourceSupplier(27)
    );
    public static final Lazy resource28 = V_2.E(
            new ResourceSupplier(28)
    );
    public static final Lazy resource29 = V_2.E(
            new ResourceSupplier(29)
    );
    /**
     * Only this field uses ResourceFactory, index 0, the inter_tight_thin font entry.
     */
    public static final Lazy interTightThinFont = V_2.E(
            new ResourceFactory(0)
    );
}
