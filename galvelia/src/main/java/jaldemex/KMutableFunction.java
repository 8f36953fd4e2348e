package jaldemex;

/**
 * A function descriptor that is also a functions.BiCallback; no added members.
 */
public interface KMutableFunction extends KFunctionDescriptor, functions.BiCallback {
}
