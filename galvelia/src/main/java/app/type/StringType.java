/*
 * Two separate StringType instances, told apart by reference alone.
 */
package app.type;

public final class StringType extends ScalarType
{
    public static final StringType INSTANCE1 = new StringType();
    public static final StringType INSTANCE2 = new StringType();
}
