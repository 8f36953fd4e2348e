package app.orders.model;

import S8.b_2;

public final class QuerySerializers
{
    /**
     * Always returns OrderHistoryResponseSerializer.INSTANCE.
     */
    public final b_2 serializer()
    {
        return OrderHistoryResponseSerializer.INSTANCE;
    }
}
