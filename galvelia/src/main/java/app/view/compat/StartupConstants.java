/*
 * Loading the class sets defaultFlag to 0 and then calls CompatDefaults.instance.apply() once.
 */
package app.view.compat;

public abstract class StartupConstants {
    public static final int defaultFlag;

    static {
        defaultFlag = 0;
        CompatDefaults.instance.apply();
    }
}
