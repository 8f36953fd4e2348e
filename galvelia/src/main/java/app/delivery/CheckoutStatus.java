/*
 * Serializable marker for slot configurations; Companion exposes their serializers.
 */
package app.delivery;

import kotlinx.serialization.Serializable;

@Serializable
public interface CheckoutStatus {
    public static final ChildSlotConfigSerializers Companion = ChildSlotConfigSerializers.INSTANCE;
}
