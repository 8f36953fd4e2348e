/*
 * Singleton d0_2 subclass created with the name protected_static and the flag true; b() returns a
 * fixed string and c() returns the shared Z_2.c.
 */
package app.ui.style;

import t7.Z_2;
import t7.d0_2;

public final class ProtectedStatic extends d0_2 {
    public static final ProtectedStatic INSTANCE = new ProtectedStatic("protected_static", true);

    @Override
    public final String b() {
        return "protected/*protected static*/";
    }

    @Override
    public final d0_2 c() {
        return Z_2.c;
    }
    public ProtectedStatic(String str, boolean z10) {
        super(str, z10);
    }
}
