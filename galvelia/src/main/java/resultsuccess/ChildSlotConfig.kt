/*
 * Defines the serializable configurations of a child slot; its only entry, Permission, is
 * activated to show a permission child, with fixed serial names for saved state.
 */
package resultsuccess

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ru.galvelia.order.createorderresult.impl.resultsuccess.ResultSuccessComponentImpl.ChildSlotConfig")
sealed interface ChildSlotConfig {

    @Serializable
    @SerialName("ru.galvelia.order.createorderresult.impl.resultsuccess.ResultSuccessComponentImpl.ChildSlotConfig.Permission")
    object Permission : ChildSlotConfig
}
