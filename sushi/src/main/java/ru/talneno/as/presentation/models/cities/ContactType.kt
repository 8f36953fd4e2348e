package ru.talneno.`as`.presentation.models.cities

/**
 * The ways to reach support, one row each on the support screen in this order: call, write an
 * e-mail, rate the app in the store.
 */
enum class ContactType {
    PHONE,
    EMAIL,
    STORE
}
