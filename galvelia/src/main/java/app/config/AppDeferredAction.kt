package app.config

import account.AccountComponent
import androidx.compose.runtime.MutableState
import app.articles.saveBirthday
import java.time.Clock
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

/**
 * The app's kinds of R8's merged Function0 group DeferredAction (kind, first, second), moved out of
 * DeferredAction.kt, which stays left out with the group's other kinds (library internals of
 * kotlinx.serialization, Essenty's state keeper, the web view state saver and Compottie, and app
 * handlers of screens the tree doesn't hold). Kind 17 saves the birthday typed in the profile's
 * settings.
 */
class DeferredAction(
  @JvmField val kind: Int,
  @JvmField val first: Any?,
  @JvmField val second: Any?
) : () -> Any? {

  @Suppress("UNCHECKED_CAST")
  override fun invoke(): Any? {
    when (kind) {
      17 -> {
        val viewModel = (first as AccountComponent).viewModel
        val value = (second as MutableState<String>).value
        val state = viewModel.stateFlow
        // Expected input is ddMMyyyy
        if (value.length != 8) {
          state.update { it.copy(isBirthdayError = true) }
        } else {
          val day = value.substring(0, 2).toIntOrNull()
          val month = value.substring(2, 4).toIntOrNull()
          val year = value.substring(4, 8).toIntOrNull()
          if (day != null && month != null && year != null) {
            val date: LocalDate
            try {
              // An impossible date such as day 31 in month 2 throws here and shows the error.
              date = LocalDate(year, month, day)
            } catch (e: Exception) {
              state.update { it.copy(isBirthdayError = true) }
              return Unit
            }
            val instant = Clock.systemUTC().instant()
            val currentYear = Instant.fromEpochMilliseconds(instant.toEpochMilli()).toLocalDateTime(TimeZone.UTC).year
            // Only the year is range-checked, from 1900 to the current UTC year inclusive.
            if (1900 <= year && year <= currentYear) {
              viewModel.scope.launch { viewModel.saveBirthday(date.toString()) }
            } else {
              state.update { it.copy(isBirthdayError = true) }
            }
          } else {
            state.update { it.copy(isBirthdayError = true) }
          }
        }
        return Unit
      }
      else -> throw IllegalStateException("DeferredAction: kind $kind waits in the left-out DeferredAction.kt")
    }
  }
}
