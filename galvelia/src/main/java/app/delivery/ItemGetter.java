/*
 * Function1 that ignores its argument and returns the stored DeliveryTimeStatus. Both classId
 * branches return the same item, so the id never changes the result.
 */
package app.delivery;

import kotlin.jvm.functions.Function1;

public final class ItemGetter implements Function1 {
    public final int classId;
    public final DeliveryTimeStatus item;

    public ItemGetter(DeliveryTimeStatus deliveryTimeStatus, int i) {
        this.classId = i;
        this.item = deliveryTimeStatus;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
                return this.item;
            default:
                return this.item;
        }
    }
}
