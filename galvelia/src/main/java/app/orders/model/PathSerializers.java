package app.orders.model;

import S8.b_2;

public final class PathSerializers
{
    /**
     * Always returns OrderDetailsSerializer.INSTANCE.
     */
    public final b_2 serializer()
    {
        return OrderDetailsSerializer.INSTANCE;
    }
}
