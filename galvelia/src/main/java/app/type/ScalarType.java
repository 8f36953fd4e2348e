/*
 * Abstract base of StringType, adding nothing to b_2.
 */
package app.type;

import A4.b_2;

public abstract class ScalarType extends b_2
{
}
