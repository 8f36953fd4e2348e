package jaldemex;

/**
 * A function descriptor that is also a kotlin.jvm.functions.Function2; no added members.
 */
public interface KMutableFunction extends KFunctionDescriptor, kotlin.jvm.functions.Function2 {
}
