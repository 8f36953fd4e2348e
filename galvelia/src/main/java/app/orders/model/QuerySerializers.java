package app.orders.model;

import kotlinx.serialization.KSerializer;

public final class QuerySerializers
{
    /**
     * Always returns OrderHistoryResponseSerializer.INSTANCE.
     */
    public final KSerializer serializer()
    {
        return OrderHistoryResponseSerializer.INSTANCE;
    }
}
