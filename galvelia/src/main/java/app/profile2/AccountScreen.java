/*
 * Sealed type for AddName, ConfirmEmail and Logout, the slot's screens; Companion is
 * SlotConfigSerializer.INSTANCE.
 */
package app.profile2;

@kotlinx.serialization.Serializable
public sealed interface AccountScreen permits AddName, ConfirmEmail, Logout {
    public static final SlotConfigSerializer Companion = SlotConfigSerializer.INSTANCE;
}
