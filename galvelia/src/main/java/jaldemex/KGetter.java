/*
 * Property read with no receiver through get(), with a Function0 owner returned by
 * getFunctionOwner.
 */
package jaldemex;

public interface KGetter extends KPropertyBase, kotlin.jvm.functions.Function0 {
    KPropertyTypeHolder getFunctionOwner();

    Object get();
}
