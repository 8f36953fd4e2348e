/*
 * Memberless CollectionType with a single shared INSTANCE.
 */
package app.type;

public final class SetType extends CollectionType
{
    public static final SetType INSTANCE = new SetType();
}
