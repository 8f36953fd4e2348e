/*
 * Type that can return its KPropertyBase.
 */
package jaldemex;

public interface KTypeOwner {
    KPropertyBase getBase();
}
