/*
 * Fills a static int table, sized to the number of Destination constants, once at class
 * initialization.
 */
package app.root;

import app.auth.Destination;

// Switch index table for Destination constants.
public abstract class DestinationSwitchMap {
    public static final int[] $SwitchMap$app$auth$Destination;

    static {
        int[] mapping = new int[Destination.values().length];
        // If the referenced constant is missing at run time, the NoSuchFieldError is swallowed and
        // that slot stays 0 instead of breaking class initialization.
        try {
            Destination destination = Destination.PROFILE;
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            Destination destination = Destination.PROFILE;
            mapping[1] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$auth$Destination = mapping;
    }
}
