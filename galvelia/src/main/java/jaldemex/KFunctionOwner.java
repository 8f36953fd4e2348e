/*
 * Pairs KTypeOwner with KFunctionModifiers, as KFunctionDescriptor does, and adds no members.
 */
package jaldemex;

public interface KFunctionOwner extends KTypeOwner, KFunctionModifiers {
}
