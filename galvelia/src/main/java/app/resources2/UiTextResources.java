/*
 * Keeps drawable-resource handles as kotlin.Lazy fields, each made by V_2.E from a
 * ResourceSupplier with an index, and exposes five of them through getters that cast the value to
 * DrawableResource. Static elements run in textual order, so the suppliers are built in the order
 * 2, 4, 5 to 11, 12, 13 to 19, 20, 21, 3. Indices 4, 12 and 20 get no field. primaryImage forwards
 * to getResource10, and secondaryImage never returns a value.
 */
package app.resources2;

import A5.V_2;

import org.jetbrains.compose.resources.DrawableResource;

import kotlin.Lazy;

import app.resources.ResourceSupplier;

public abstract class UiTextResources {
    public static final Lazy resource2 = V_2.E(
            new ResourceSupplier(2)
    );

    static {
        // Created without keeping the result.
        V_2.E(new ResourceSupplier(4));
    }

    public static final Lazy resource5 = V_2.E(
            new ResourceSupplier(5)
    );
    public static final Lazy resource6 = V_2.E(
            new ResourceSupplier(6)
    );
    public static final Lazy resource7 = V_2.E(
            new ResourceSupplier(7)
    );
    public static final Lazy resource8 = V_2.E(
            new ResourceSupplier(8)
    );
    public static final Lazy resource9 = V_2.E(
            new ResourceSupplier(9)
    );
    public static final Lazy resource10 = V_2.E(
            new ResourceSupplier(10)
    );
    public static final Lazy resource11 = V_2.E(
            new ResourceSupplier(11)
    );

    static {
        // Index 12 is built between resource11 and resource13 and, like index 4, its result is
        // dropped.
        V_2.E(new ResourceSupplier(12));
    }

    public static final Lazy resource13 = V_2.E(
            new ResourceSupplier(13)
    );
    public static final Lazy resource14 = V_2.E(
            new ResourceSupplier(14)
    );
    public static final Lazy resource15 = V_2.E(
            new ResourceSupplier(15)
    );
    public static final Lazy resource16 = V_2.E(
            new ResourceSupplier(16)
    );
    public static final Lazy resource17 = V_2.E(
            new ResourceSupplier(17)
    );
    public static final Lazy resource18 = V_2.E(
            new ResourceSupplier(18)
    );
    public static final Lazy resource19 = V_2.E(
            new ResourceSupplier(19)
    );

    static {
        V_2.E(new ResourceSupplier(20));
    }

    public static final Lazy resource21 = V_2.E(
            new ResourceSupplier(21)
    );
    /**
     * resource3 is initialized last, after index 21, because its declaration follows every other
     * static element.
     */
    public static final Lazy resource3 = V_2.E(
            new ResourceSupplier(3)
    );

    /**
     * The cast throws ClassCastException if the held value is not an DrawableResource; the other getters do the
     * same.
     */
    public static DrawableResource getResource5() {
        return (DrawableResource) resource5.getValue();
    }

    public static DrawableResource getResource6() {
        return (DrawableResource) resource6.getValue();
    }

    /**
     * Index 10 is the value that primaryImage returns and that PreviewContentLambda draws.
     */
    public static DrawableResource getResource10() {
        return (DrawableResource) resource10.getValue();
    }

    public static DrawableResource getResource11() {
        return (DrawableResource) resource11.getValue();
    }

    public static DrawableResource getResource17() {
        return (DrawableResource) resource17.getValue();
    }

    /** The promo-code sheet's clear mark (16 dp, tinted, where the spinner stands while the code is checked): the kit's close icon, index 10. */
    public static DrawableResource primaryImage() {
        return getResource10();
    }

    /** The sheet's untinted image (SheetLambdas.footerContent, which nothing draws): no caller shows its index. */
    public static DrawableResource secondaryImage() {
        // Every call ends here with an IllegalStateException, so a caller can never receive a
        // DrawableResource from this method.
        throw new IllegalStateException("UiTextResources: no known index for the sheet's second image");
    }
}
