package jaldemex;

/**
 * get() takes no receiver, unlike KPropertyWithArgs.get(receiver).
 */
public interface KGetter extends KPropertyBase, functions.Supplier {
    KPropertyTypeHolder getFunctionOwner();

    Object get();
}
