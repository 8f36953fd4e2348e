package app.orders.model;

import kotlinx.serialization.KSerializer;

public final class PathSerializers
{
    /**
     * Always returns the serializer of OrderDetails.
     */
    public final KSerializer serializer()
    {
        return OrderDetails.Companion.serializer();
    }
}
