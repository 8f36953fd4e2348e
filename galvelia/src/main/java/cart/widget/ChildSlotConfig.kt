package cart.widget

/**
 * The cart widget's slot: the delivery terms sheet. Saved with [ChildSlotConfigSerializer].
 */
sealed interface ChildSlotConfig {
    companion object {
        fun serializer() = ChildSlotConfigSerializer.serializer()
    }
}

/**
 * Shows the delivery terms over the cart widget.
 */
object DeliveryTerms : ChildSlotConfig
