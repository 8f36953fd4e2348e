/*
 * Lets the user pick a birthday in a date picker whose time picker is hidden. The picker starts at
 * the date passed in the navigation arguments, or today if none is given. Pressing apply copies
 * the picked date into a Calendar and posts it under the request key from the arguments, then
 * closes the dialog. The date-change listener does nothing.
 */
package ru.talneno.`as`.presentation.ui.fragments.more.profile

import android.widget.DatePicker

import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.navArgs

import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding

import java.util.Calendar

import ru.talneno.`as`.R
import ru.talneno.`as`.databinding.DialogDatePickerBinding
import ru.talneno.`as`.presentation.models.args.DatePickerArgs
import ru.talneno.`as`.presentation.ui.fragments.common.BaseDialogFragment
import ru.talneno.`as`.utils.with

class ChangeBirthdayDialog : BaseDialogFragment(R.layout.dialog_date_picker) {

    /**
     * CreateMethod.INFLATE makes the binding inflate its own view.
     */
    override val binding: DialogDatePickerBinding by viewBinding(DialogDatePickerBinding::class.java, CreateMethod.INFLATE)

    val args by navArgs<ChangeBirthdayDialogArgs>()

    /**
     * Lazy, so the arguments are read only on first use; -1L marks a missing start date and leaves
     * the calendar at the current moment.
     */
    private val currentCalendar by lazy {
        Calendar.getInstance()
            .apply {
                if (args.startTimeMilliseconds != -1L) {
                    timeInMillis = args.startTimeMilliseconds
                }
            }
    }

    /**
     * Becomes true only through the apply button and stays false if the dialog is closed any other
     * way.
     */
    var dateSelected = false

    override fun bind() {
        with(binding) {
            tpTime.isVisible = false
            // Calendar.MONTH and the picker both count months from zero, so March passes through
            // as 2 unchanged.
            dpDate.init(
                currentCalendar.get(Calendar.YEAR),
                currentCalendar.get(Calendar.MONTH),
                currentCalendar.get(Calendar.DAY_OF_MONTH),
                DatePickerListener()
            )
            btnApply.setOnClickListener { setFragmentResultAndGoBack(getCurrentInstance()) }
        }
    }

    /**
     * Starts from the current moment and replaces only year, month and day, so picking 12 May 1990
     * at 14:30 yields 12 May 1990 14:30.
     */
    private fun getCurrentInstance(): Calendar {
        return Calendar.getInstance()
            .apply {
                with(binding) {
                    set(Calendar.YEAR, dpDate.year)
                    set(Calendar.MONTH, dpDate.month)
                    set(Calendar.DAY_OF_MONTH, dpDate.dayOfMonth)
                }
            }
    }

    private fun setFragmentResultAndGoBack(calendar: Calendar) {
        dateSelected = true
        // The listener must read the fixed bundle key below as well as the request key taken from
        // the arguments.
        setFragmentResult(
            requestKey = args.resultKey,
            result = bundleOf(
                "custom_calendar_birthday_picker" to DatePickerArgs(calendar)
            )
        )
        // Dismissed only after the result is set, so the result is posted before the dialog
        // closes.
        dismiss()
    }

    inner class DatePickerListener : DatePicker.OnDateChangedListener {

        // The picked date is read from the picker when the apply button is pressed.
        override fun onDateChanged(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) = Unit
    }
}
