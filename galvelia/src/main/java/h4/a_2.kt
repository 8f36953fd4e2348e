package h4

/** R8's merged static holder; F formats a price for display (whole amounts without decimals). */
object a_2 {
    @JvmStatic
    fun F(value: Float): String = if (value == value.toLong().toFloat()) value.toLong().toString() else value.toString()

    @JvmStatic
    fun F(value: Int): String = F(value.toFloat())
}
