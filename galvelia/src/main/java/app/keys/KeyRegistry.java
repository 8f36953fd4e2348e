/*
 * Shared static string set; MissingKeyCheck compares against this instance by identity.
 */
package app.keys;

import java.util.LinkedHashSet;

public abstract class KeyRegistry {
    public static final LinkedHashSet<String> keys = new LinkedHashSet<>();
}
