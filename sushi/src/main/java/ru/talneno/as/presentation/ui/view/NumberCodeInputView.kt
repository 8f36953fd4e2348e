package ru.talneno.`as`.presentation.ui.view

import android.content.Context
import android.graphics.Color
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatEditText

/**
 * Field for a numeric SMS code of CODE_LENGTH digits. Screens read its text through text watchers
 * and mark a wrong code with the error flag, which turns the digits red.
 */
class NumberCodeInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    private val defaultTextColors = textColors

    /** True while the entered code is marked wrong. */
    @get:JvmName("isCodeError")
    @set:JvmName("setCodeError")
    var error: Boolean = false
        set(value) {
            field = value
            if (value) setTextColor(Color.RED) else setTextColor(defaultTextColors)
        }

    init {
        inputType = InputType.TYPE_CLASS_NUMBER
        filters = arrayOf(InputFilter.LengthFilter(CODE_LENGTH))
        gravity = Gravity.CENTER
        letterSpacing = 0.5f
        isSingleLine = true
    }

    companion object {
        const val CODE_LENGTH = 5
    }
}
