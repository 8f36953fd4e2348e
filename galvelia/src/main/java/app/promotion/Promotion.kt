/*
 * Serializable record of one promotion, encoded under a fixed serial name instead of the Kotlin
 * class name.
 */
package app.promotion

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ru.galvelia.promo.shared.api.models.Promotion")
data class Promotion(
    val uuid: String,
    val code: String,
    val title: String,
    val description: String,
    val image: String,
    val isActive: Boolean
)
