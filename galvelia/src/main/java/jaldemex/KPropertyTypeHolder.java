package jaldemex;

/**
 * A function owner that is also a kotlin.jvm.functions.Function0; no added members.
 */
public interface KPropertyTypeHolder extends KFunctionOwner, kotlin.jvm.functions.Function0 {
}
