/*
 * Success-screen configuration carrying the order id, encoded by ResultSuccessSerializer.
 */
package app.order.createresult

import kotlinx.serialization.Serializable

@Serializable(with = ResultSuccessSerializer::class)
data class ResultSuccess(
    val orderId: String,
) : ChildConfig
