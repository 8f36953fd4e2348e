/*
 * Property with a receiver that can be set: set writes a value for that receiver.
 */
package jaldemex;

public interface KMutableProperty extends KPropertyWithArgs, KPropertyGetter {
    KMutableFunction getDescriptor();

    void set(Object receiver, Object value);
}
