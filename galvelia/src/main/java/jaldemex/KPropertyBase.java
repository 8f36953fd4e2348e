/*
 * Callable that exposes a KFunctionOwner; subtypes narrow the owner's type.
 */
package jaldemex;

public interface KPropertyBase extends KCallable {
    KFunctionOwner getFunctionOwner();
}
