/*
 * Abstract base of ListType, MapType and SetType, adding nothing to b_2.
 */
package app.type;

import A4.b_2;

public abstract class CollectionType extends b_2
{
}
