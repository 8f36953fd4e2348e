package app.orders.model;

import kotlinx.serialization.KSerializer;

public final class PathSerializers
{
    /**
     * Always returns OrderDetailsSerializer.INSTANCE.
     */
    public final KSerializer serializer()
    {
        return OrderDetailsSerializer.INSTANCE;
    }
}
