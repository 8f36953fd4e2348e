/*
 * Property read with one receiver argument; its owner is narrowed to KSetter.
 */
package jaldemex;

public interface KPropertyWithArgs extends KPropertyBase, kotlin.jvm.functions.Function1 {
    KSetter getFunctionOwner();

    Object get(Object receiver);
}
