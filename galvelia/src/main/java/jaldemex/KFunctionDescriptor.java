/*
 * Joins KTypeOwner and KFunctionModifiers and adds no members.
 */
package jaldemex;

public interface KFunctionDescriptor extends KTypeOwner, KFunctionModifiers {
}
