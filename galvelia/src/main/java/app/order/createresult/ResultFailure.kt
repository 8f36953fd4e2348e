package app.order.createresult

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The order could not be created or paid; carries nothing.
 */
@Serializable
@SerialName("ru.galvelia.order.createorderresult.impl.CreateOrderResultComponentImpl.ChildConfig.ResultFailure")
data object ResultFailure : ChildConfig
