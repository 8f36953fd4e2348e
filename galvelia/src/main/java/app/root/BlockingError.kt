/*
 * Stack entry for the blocking error screen, which receives its optional message.
 */
package app.root

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ru.talneno.galvelia.root.RootComponentImpl.ChildStackConfig.BlockingError")
data class BlockingError(
    val message: String? = null
) : ChildStackConfig
