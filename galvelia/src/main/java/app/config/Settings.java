/*
 * Serializable settings holding a single map of values. The serializer table pairs p0_2.a with
 * ItemSerializer for that map, and SettingsCompanion hands out SettingsSerializer.
 */
package app.config;

import W8.E_2;
import W8.b0_2;
import W8.p0_2;

import java.util.HashMap;
import java.util.Map;

@kotlinx.serialization.Serializable
public final class Settings {
    public static final SettingsCompanion Companion = new SettingsCompanion();
    /**
     * One entry, matching the single values field in declaration order.
     */
    public static final kotlinx.serialization.KSerializer[] serializers = new kotlinx.serialization.KSerializer[]{new E_2(p0_2.a, ItemSerializer.INSTANCE, 1)};
    public final Map values;

    public Settings(int seen, Map map) {
        // bit 0 marks the map as present
        if (1 != (seen & 1)) {
            b0_2.k(seen, 1, SettingsSerializer.INSTANCE.a());
            throw null;
        }
        this.values = map;
    }

    /**
     * Stores the given map as is; no presence mask is checked here.
     */
    public Settings(HashMap map) {
        this.values = map;
    }
}
