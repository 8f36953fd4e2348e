package jaldemex;

/**
 * A function owner that is also a kotlin.jvm.functions.Function2; no added members.
 */
public interface KMutablePropertyOwner extends KFunctionOwner, kotlin.jvm.functions.Function2 {
}
