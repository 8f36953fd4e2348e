/*
 * Produces a value from a density scope and an input value.
 */
package app.layout;

import app.unit.DensityScope;

public interface ValueTransformer extends AuthStore {
    Object reduce(DensityScope density, Object value);
}
