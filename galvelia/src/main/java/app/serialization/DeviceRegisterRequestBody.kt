package app.serialization

import kotlinx.serialization.Serializable

/**
 * version defaults to "4.0.20" only when built in code; decoding without "version" gives null.
 */
@Serializable(with = DeviceRegisterRequestBodySerializer::class)
data class DeviceRegisterRequestBody(               // device register request body

    val os: String,                                 // OS
    val tokenProvider: String?,                     // token provider
    val token: String?,                             // token
    val uuid: String?,                              // UUID
    val json: DeviceInfo?,                          // json
    val version: String? = "4.0.20"                 // version
)
