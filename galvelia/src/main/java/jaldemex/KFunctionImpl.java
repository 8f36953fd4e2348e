package jaldemex;

/**
 * A function descriptor that is also a kotlin.jvm.functions.Function1; no added members.
 */
public interface KFunctionImpl extends KFunctionDescriptor, kotlin.jvm.functions.Function1 {
}
