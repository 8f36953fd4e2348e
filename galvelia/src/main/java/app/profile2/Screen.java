/*
 * Sealed type closed to the thirteen listed screens, including every singleton NavigationAction
 * sends to the stack; Companion is ChildConfigSerializer.INSTANCE.
 */
package app.profile2;

@kotlinx.serialization.Serializable
public sealed interface Screen permits Main, Settings, Avtorubles, Notifications, OrderList, CheckEmail, LegalDocuments, Deactivation, ConfirmDeactivation, OrderDetails, DocumentDetails, OrderStatus, Receipt {
    public static final ChildConfigSerializer Companion = ChildConfigSerializer.INSTANCE;
}
