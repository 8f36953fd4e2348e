package app.nav.stack

import androidx.compose.ui.text.AnnotatedString
import app.delivery.DeliveryStore
import app.ui.format.InputFormat

/**
 * Example: "+79161234567" (or "79161234567", "89161234567") becomes "+7 (916) 123-45-67", the kit's
 * phone format (InputFormat 8) over the number's ten digits (DeliveryStore.normalizePhone).
 */
fun formatPhoneNumber(phone: String): String =
    InputFormat(8).filter(AnnotatedString(DeliveryStore.normalizePhone(phone))).text.text
