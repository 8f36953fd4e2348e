package formatting

import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException

/**
 * Shows an order's created_at ("yyyy-MM-dd HH:mm:ss") as "dd.MM.yyyy HH:mm"; another form is shown
 * as it came.
 */
class OrderDateFormatter {
    private val input = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
    private val output = DateTimeFormatter.ofPattern("dd.MM.yyyy HH:mm")

    fun format(createdAt: String): String = try {
        LocalDateTime.parse(createdAt, input).format(output)
    } catch (e: DateTimeParseException) {
        createdAt
    }
}
