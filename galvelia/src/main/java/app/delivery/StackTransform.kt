/*
 * Maps a stack of configurations to a new one, chosen by kind. Kinds 0 to 3 pop the top entry:
 * [Delivery, PaymentMethod] becomes [Delivery], while [Delivery] stays as it is. Kinds 4 and 5
 * return null. The companion holds one shared instance per kind.
 */
package app.delivery

class StackTransform(val kind: Int) : (Any?) -> Any? {
    /**
     * Kinds 0 to 3 cast the argument to List, so any other value throws ClassCastException.
     */
    override fun invoke(childStack: Any?): Any? = when (kind) {
        // Removes the top configuration unless it is the only one left
        0, 1, 2, 3 -> (childStack as List<*>).let { stack ->
            stack.takeIf { it.size > 1 }?.dropLast(1) ?: stack
        }
        4 -> null
        else -> null
    }

    companion object {
        @JvmField
        val popFromDelivery = StackTransform(0)

        @JvmField
        val popFromDeliveryTime = StackTransform(1)

        @JvmField
        val popFromEditAddress = StackTransform(2)

        @JvmField
        val popFromPaymentMethod = StackTransform(3)

        @JvmField
        val dismissAddressWarning = StackTransform(4)

        @JvmField
        val dismissDeliveryTimeStatus = StackTransform(5)
    }
}
