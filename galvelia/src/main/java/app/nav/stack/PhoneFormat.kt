package app.nav.stack

/**
 * Example: "79161234567" (or "+79161234567") becomes "9161234567" and then "+7(916) 123 45 67": the
 * leading '7' of the digits is stripped, and digits beyond the ten placeholders are dropped.
 */
fun formatPhoneNumber(phone: String): String {
    val mask = "+7" + "(###) ### ## ##"
    val digits = phone.filter { it.isDigit() }.removePrefix("7")
    val builder = StringBuilder()
    var digitIndex = 0
    for (char in mask) {
        if (char == '#') {
            // Stop at the first placeholder that has no digit left
            if (digitIndex >= digits.length) {
                break
            }
            builder.append(digits[digitIndex])
            digitIndex++
        } else {
            // Literal mask characters are appended up to the next placeholder, so "7916" yields
            // "+7(916) ".
            builder.append(char)
        }
    }
    return builder.toString()
}
