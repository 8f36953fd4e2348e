/*
 * Memberless CollectionType with a single shared INSTANCE.
 */
package app.type;

public final class MapType extends CollectionType
{
    public static final MapType INSTANCE = new MapType();
}
