package jaldemex;

/**
 * A function owner that is also a functions.BiCallback; no added members.
 */
public interface KMutablePropertyOwner extends KFunctionOwner, functions.BiCallback {
}
