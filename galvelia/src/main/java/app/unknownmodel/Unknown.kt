package app.unknownmodel

/**
 * Неизвестный метод оплаты
 */
data class Unknown(
    val actualUuid: String,
    val actualName: String,
) : PaymentMethod(actualUuid)
