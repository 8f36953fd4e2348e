/*
 * Child-stack configuration with a product id, CardType and modifier flag, serialized under a
 * fixed SerialName.
 */
package app.root

import app.model.menu.CardType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ru.talneno.galvelia.root.RootComponentImpl.ChildStackConfig.Product")
data class Product(
    val id: String,
    val cardType: CardType,
    val hasModifier: Boolean
) : ChildStackConfig
