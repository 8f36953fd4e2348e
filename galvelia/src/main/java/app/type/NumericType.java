/*
 * Abstract base of NumberType, adding nothing to b_2.
 */
package app.type;

import A4.b_2;

public abstract class NumericType extends b_2
{
}
