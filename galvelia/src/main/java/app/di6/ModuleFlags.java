package app.di6;

import org.koin.core.instance.InstanceFactory;
import org.koin.core.module.Module;

/**
 * Bridge to the flag a Koin module was declared with (Module(createdAtStart)): Koin keeps it
 * internal (published for its inline DSL), so Kotlin reaches it through here; the same for the
 * mapping of a secondary type to a definition (Module.saveMapping).
 */
public final class ModuleFlags {
    private ModuleFlags() {
    }

    public static boolean createdAtStart(Module module) {
        return module.get_createdAtStart();
    }

    public static void saveMapping(Module module, String mapping, InstanceFactory<?> factory) {
        module.saveMapping(mapping, factory);
    }
}
