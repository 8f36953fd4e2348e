package jaldemex;

/**
 * Narrows getFunctionOwner to KMutablePropertyOwner and adds functions.BiCallback.
 */
public interface KMutablePropertyType extends KPropertyBase, functions.BiCallback {
    KMutablePropertyOwner getFunctionOwner();
}
