package app.unknownmodel

/**
 * Неизвестный метод оплаты
 */
data class Unknown(
    override val actualUuid: String,
    override val actualName: String,
) : PaymentMethod(actualUuid = actualUuid)
