/*
 * Nine separate NumberType instances. The class declares no fields, so nothing here tells the
 * instances apart but their identity, and code that must distinguish them compares references.
 */
package app.type;

public final class NumberType extends NumericType
{
    public static final NumberType INSTANCE1 = new NumberType();
    public static final NumberType INSTANCE2 = new NumberType();
    public static final NumberType INSTANCE3 = new NumberType();
    public static final NumberType INSTANCE4 = new NumberType();
    public static final NumberType INSTANCE5 = new NumberType();
    public static final NumberType INSTANCE6 = new NumberType();
    public static final NumberType INSTANCE7 = new NumberType();
    public static final NumberType INSTANCE8 = new NumberType();
    public static final NumberType INSTANCE9 = new NumberType();

}
