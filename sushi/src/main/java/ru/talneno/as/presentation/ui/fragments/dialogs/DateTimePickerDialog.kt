/*
 * Dialog that lets the user pick a calendar date and a 24-hour time within bounds given by the
 * navigation arguments. When the user applies, it reads both pickers into one Calendar, clamps
 * that to the bounds, posts it to the caller as a fragment result and dismisses itself.
 */
package ru.talneno.`as`.presentation.ui.fragments.dialogs

import android.os.Build
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.talneno.`as`.R
import ru.talneno.`as`.databinding.DialogDatePickerBinding
import ru.talneno.`as`.presentation.models.args.DatePickerArgs
import ru.talneno.`as`.presentation.ui.fragments.common.BaseDialogFragment
import java.util.Calendar

/**
 * Picks a date and a time between args.minTimeMilliseconds and args.maxTimeMilliseconds, starting
 * at args.startTimeMilliseconds. The choice goes back under args.resultKey as DatePickerArgs in
 * RESULT_FIELD_KEY; a time outside the bounds is moved to the nearest bound.
 */
class DateTimePickerDialog : BaseDialogFragment(R.layout.dialog_date_picker) {

    override val binding: DialogDatePickerBinding by viewBinding(DialogDatePickerBinding::class.java, CreateMethod.INFLATE)
    val args: DateTimePickerDialogArgs by navArgs()

    /**
     * Lazy so the arguments are read only after the fragment has them; the calendar uses the
     * default time zone, so the fields shown are local time.
     */
    private val startCalendar by lazy {
        Calendar.getInstance().apply { timeInMillis = args.startTimeMilliseconds }
    }

    override fun bind() {
        with(binding) {
            // The date picker limits only the day; a time of day outside the bounds is handled in
            // getSelected.
            dpDate.minDate = args.minTimeMilliseconds
            dpDate.maxDate = args.maxTimeMilliseconds
            dpDate.init(
                startCalendar.get(Calendar.YEAR),
                startCalendar.get(Calendar.MONTH),
                startCalendar.get(Calendar.DAY_OF_MONTH),
                null
            )
            tpTime.setIs24HourView(true)
            // The hour and minute setters need API 23, so older devices keep the picker's own
            // default time.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                tpTime.hour = startCalendar.get(Calendar.HOUR_OF_DAY)
                tpTime.minute = startCalendar.get(Calendar.MINUTE)
            }
            btnApply.setOnClickListener { setFragmentResultAndGoBack(getSelected()) }
        }
    }

    /**
     * Seconds and milliseconds are zeroed before clamping. Example: if the minimum is 10:30 on the
     * first allowed day and the user picks 09:00 that day, the result is exactly 10:30.
     */
    private fun getSelected(): Calendar = Calendar.getInstance().apply {
        with(binding) {
            set(dpDate.year, dpDate.month, dpDate.dayOfMonth, tpTime.hour, tpTime.minute, 0)
            set(Calendar.MILLISECOND, 0)
        }
        timeInMillis = timeInMillis.coerceIn(args.minTimeMilliseconds, args.maxTimeMilliseconds)
    }

    private fun setFragmentResultAndGoBack(calendar: Calendar) {
        // Any listener registered for args.resultKey receives the DatePickerArgs; dismissing
        // without the Apply button posts nothing.
        setFragmentResult(args.resultKey, bundleOf(RESULT_FIELD_KEY to DatePickerArgs(calendar)))
        dismiss()
    }

    companion object {
        /**
         * Key inside the result bundle under which the caller finds the DatePickerArgs.
         */
        const val RESULT_FIELD_KEY = "custom_calendar_date_time_picker"
    }
}
