/*
 * Serializable marker for child-stack configurations; Companion exposes their serializers.
 */
package app.delivery;

import kotlinx.serialization.Serializable;

@Serializable
public interface CheckoutEvent {
    public static final ChildConfigSerializers Companion = ChildConfigSerializers.INSTANCE;
}
