package app.di6;

import org.koin.core.module.Module;

/**
 * Bridge to the flag a Koin module was declared with (Module(createdAtStart)): Koin keeps it
 * internal (published for its inline DSL), so Kotlin reaches it through here.
 */
public final class ModuleFlags {
    private ModuleFlags() {
    }

    public static boolean createdAtStart(Module module) {
        return module.get_createdAtStart();
    }
}
