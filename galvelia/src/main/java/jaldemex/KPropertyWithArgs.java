package jaldemex;

/**
 * get needs the receiver; getFunctionOwner is narrowed to KSetter.
 */
public interface KPropertyWithArgs extends KPropertyBase, functions.Callback {
    KSetter getFunctionOwner();

    Object get(Object receiver);
}
