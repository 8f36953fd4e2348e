package t3

import app.nav.stack.formatPhoneNumber

/** R8's merged static holder; t formats a phone number for display (app.nav.stack.formatPhoneNumber). */
object e_2 {
    @JvmStatic
    fun t(phone: String): String = formatPhoneNumber(phone)
}
