/*
 * Exposes one Lazy plural resource built by V_2.E from ResourceFactory(2).
 */
package app.resources;

import A5.V_2;

import kotlin.Lazy;

public abstract class ProductPlurals {
    public static final Lazy countProduct = V_2.E(new ResourceFactory(2));
}
