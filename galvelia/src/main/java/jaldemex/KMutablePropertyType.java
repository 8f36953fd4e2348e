package jaldemex;

/**
 * Narrows getFunctionOwner to KMutablePropertyOwner and adds kotlin.jvm.functions.Function2.
 */
public interface KMutablePropertyType extends KPropertyBase, kotlin.jvm.functions.Function2 {
    KMutablePropertyOwner getFunctionOwner();
}
