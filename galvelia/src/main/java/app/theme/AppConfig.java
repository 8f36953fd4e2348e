/*
 * Builds one Koin module when the class loads, by running DependencyModuleInit with kind 9 on a
 * new module, and exposes it as defaultSettings.
 */
package app.theme;

import app.component.DependencyModuleInit;

import org.koin.core.module.Module;

public abstract class AppConfig {
    public static final Module defaultSettings;

    static {
        DependencyModuleInit dependencyModuleInit = new DependencyModuleInit(9);
        Module module = new Module(false);
        dependencyModuleInit.invoke(module);
        defaultSettings = module;
    }
}
