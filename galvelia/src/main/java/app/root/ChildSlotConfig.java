/*
 * Serializable base type for child slot configurations such as FeedbackConfig.
 */
package app.root;

import kotlinx.serialization.Serializable;

@Serializable
public interface ChildSlotConfig {
    public static final ChildSlotConfigSerializers Companion = ChildSlotConfigSerializers.INSTANCE;
}
