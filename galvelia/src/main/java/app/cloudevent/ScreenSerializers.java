/*
 * serializer() returns SharedCloudEventSerializer.INSTANCE on every call and builds nothing new.
 */
package app.cloudevent;

public final class ScreenSerializers {
    public final kotlinx.serialization.KSerializer serializer() {
        return SharedCloudEventSerializer.INSTANCE;
    }
}
