/*
 * Serializable child-slot configuration that identifies a single point by its uuid.
 */
package address.picker.model

import kotlinx.serialization.Serializable

@Serializable
data class Point(val uuid: String) : ChildSlotConfig
