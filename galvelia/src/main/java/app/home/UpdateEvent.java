/*
 * Serializable event type that the LastAddress and SoftUpdate singletons implement.
 */
package app.home;

import kotlinx.serialization.Serializable;

@Serializable
public interface UpdateEvent {
    ChildSlotConfigSerializer Companion = ChildSlotConfigSerializer.INSTANCE;
}
