package app.model

import app.config3.Phone
import app.config3.Social

/**
 * Support contacts from the remote config: the phone and the social links the support sheet offers.
 */
data class Support(
    val phone: Phone,
    val social: List<Social>,
)
