/*
 * Child-stack configuration with a single forceAddressChange flag, serialized under a fixed
 * SerialName.
 */
package app.root

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ru.talneno.galvelia.root.RootComponentImpl.ChildStackConfig.ReceivingMethod")
data class ReceivingMethod(
    val forceAddressChange: Boolean
) : ChildStackConfig
