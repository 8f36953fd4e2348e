package app.config;

public final class SettingsCompanion {
    /**
     * Every call returns the same shared serializer instance.
     */
    public final S8.b_2 serializer() {
        return SettingsSerializer.INSTANCE;
    }
}
