/*
 * Function1 that ignores its argument and returns the stored AddressWarning. Both classId branches
 * return the same holder, so the id never changes the result.
 */
package app.delivery;

import kotlin.jvm.functions.Function1;

public final class HolderGetter implements Function1 {
    public final int classId;
    public final AddressWarning holder;

    public HolderGetter(AddressWarning addressWarning, int i) {
        this.classId = i;
        this.holder = addressWarning;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
                return this.holder;
            default:
                return this.holder;
        }
    }
}
