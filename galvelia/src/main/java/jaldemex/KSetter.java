package jaldemex;

/**
 * A function owner that is also a kotlin.jvm.functions.Function1; no added members.
 */
public interface KSetter extends KFunctionOwner, kotlin.jvm.functions.Function1 {
}
