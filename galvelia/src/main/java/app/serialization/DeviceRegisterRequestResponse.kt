/*
 * Carries a single required uuid string, read and written by
 * DeviceRegisterRequestResponseSerializer.
 */
package app.serialization

import kotlinx.serialization.Serializable

@Serializable(with = DeviceRegisterRequestResponseSerializer::class)
data class DeviceRegisterRequestResponse(           // device register request response

    val uuid: String                                // UUID
)
