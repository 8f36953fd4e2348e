package app.serialization

import kotlinx.serialization.Serializable

/**
 * All fields are nullable and have no default. Absent keys decode to null, and null fields are
 * normally left out when encoding.
 */
@Serializable(with = DeviceInfoSerializer::class)
data class DeviceInfo(                              // device info

    val brand: String?,                             // brand
    val device: String?,                            // device
    val display: String?,                           // display
    val manufacturer: String?,                      // manufacturer
    val model: String?,                             // model
    val timezone: String?,                          // timezone
    val osVersion: String?,                         // operation system version
    val cpuAbi: String?,                            // CPU ABI
    val locale: String?                             // locale
)
