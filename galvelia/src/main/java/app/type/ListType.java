/*
 * Two separate ListType instances, told apart by reference alone.
 */
package app.type;

public final class ListType extends CollectionType
{
    public static final ListType INSTANCE1 = new ListType();
    public static final ListType INSTANCE2 = new ListType();
}
