package jaldemex;

/**
 * A function descriptor that is also a functions.Callback; no added members.
 */
public interface KFunctionImpl extends KFunctionDescriptor, functions.Callback {
}
