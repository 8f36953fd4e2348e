package payment

import app.unknownmodel.CardCourierMethod
import app.unknownmodel.CardOnlineMethod
import app.unknownmodel.CashMethod
import app.unknownmodel.PaymentMethod as PaymentType

/** The payment types the delivery form knows, under the names it uses. */
val CashPaymentMethod: PaymentType = CashMethod.CASH

val CardPaymentMethod: PaymentType = CardCourierMethod.COURIER

val OnlinePaymentMethod: PaymentType = CardOnlineMethod.ONLINE

/** A payment type the app does not know: shown with the server's name. */
typealias OtherPaymentMethod = app.unknownmodel.Unknown
