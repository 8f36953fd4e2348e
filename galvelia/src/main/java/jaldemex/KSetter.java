package jaldemex;

/**
 * A function owner that is also a functions.Callback; no added members.
 */
public interface KSetter extends KFunctionOwner, functions.Callback {
}
