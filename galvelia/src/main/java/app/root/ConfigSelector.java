/*
 * Serves as the slot transformer in ActionInvoker kinds 0, 6 and 18, handing back the
 * SupportConfig it was built with.
 */
package app.root;

import kotlin.jvm.functions.Function1;

// Returns the stored config whatever the input is.
public final class ConfigSelector implements Function1 {
    /**
     * Every branch of invoke returns value, so kind does not change the result.
     */
    public final int kind;
    public final SupportConfig value;

    public ConfigSelector(SupportConfig value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke(Object candidate) {
        switch (kind) {
            case 0:
                return value;
            case 1:
                return value;
            default:
                return value;
        }
    }
}
