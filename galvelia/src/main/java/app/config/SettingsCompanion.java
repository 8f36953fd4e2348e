/*
 * Supplies the settings serializer by returning SettingsSerializer's shared instance.
 */
package app.config;

public final class SettingsCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return SettingsSerializer.INSTANCE;
    }
}
