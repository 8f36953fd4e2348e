package model

/** The delivery times and one of them, under the names the delivery store uses. */
typealias DeliveryTimes = app.schedule.DeliveryTime

typealias PaymentMethodDummy = app.schedule.DeliveryPeriod
