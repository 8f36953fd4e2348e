package jaldemex;

/**
 * A function owner that is also a functions.Supplier; no added members.
 */
public interface KPropertyTypeHolder extends KFunctionOwner, functions.Supplier {
}
