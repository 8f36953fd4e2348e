package app.theme;

import app.component.DependencyModuleInit;

public abstract class AppConfig {
    public static final P9.a_2 defaultSettings;

    static {
        DependencyModuleInit dependencyModuleInit = new DependencyModuleInit(9);
        P9.a_2 module = new P9.a_2(false);
        dependencyModuleInit.invoke(module);
        defaultSettings = module;
    }
}
