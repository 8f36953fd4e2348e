package app.orders.model;

import kotlinx.serialization.KSerializer;

public final class QuerySerializers
{
    /**
     * Always returns the serializer of OrderHistoryResponse.
     */
    public final KSerializer serializer()
    {
        return OrderHistoryResponse.Companion.serializer();
    }
}
