package app.profile2;

/**
 * The status of one order, by its uuid (DocumentHandler type 1 opens it from the main screen's last orders).
 */
@kotlinx.serialization.Serializable
public final class OrderStatus implements Screen {
    public static final SettingsSerializersHolder Companion = new SettingsSerializersHolder();
    public final String orderUuid;

    public OrderStatus(String orderUuid) {
        this.orderUuid = orderUuid;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OrderStatus)) {
            return false;
        }
        return this.orderUuid.equals(((OrderStatus) obj).orderUuid);
    }

    @Override
    public final int hashCode() {
        return this.orderUuid.hashCode();
    }

    @Override
    public final String toString() {
        return "OrderStatus(orderUuid=" + this.orderUuid + ")";
    }
}
