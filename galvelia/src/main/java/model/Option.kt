package model

/**
 * One option of a row of option chips (the delivery form's times: app.schedule.DeliveryPeriod):
 * its id (the list's key), its label, whether it can be chosen.
 */
interface Option {
    val id: String
    val label: String
    val enabled: Boolean
}
