/*
 * Property that exposes a KFunctionDescriptor through getDescriptor.
 */
package jaldemex;

public interface KPropertyGetter extends KPropertyBase {
    KFunctionDescriptor getDescriptor();
}
