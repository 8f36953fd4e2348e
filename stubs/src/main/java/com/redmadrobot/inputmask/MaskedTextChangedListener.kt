// Stand-in for input-mask (com.redmadrobot:input-mask-android 6.x), which no registry serves:
// the TextWatcher that formats a field by a mask (see helper/Mask.kt) as the user types, and
// hands the value on.
package com.redmadrobot.inputmask

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import com.redmadrobot.inputmask.helper.Mask
import java.lang.ref.WeakReference

/**
 * Formats with the single mask it is given, adds trailing fixed text while typing and never on
 * deletion; the library's listener also takes affine formats, an affinity strategy and
 * autocomplete and autoskip flags, which this stub lacks.
 */
open class MaskedTextChangedListener(
    format: String,
    field: EditText,
    var valueListener: ValueListener?,
    var listener: TextWatcher?,
) : TextWatcher {

    constructor(format: String, field: EditText) : this(format, field, null, null)

    interface ValueListener {
        fun onTextChanged(maskFilled: Boolean, extractedValue: String, formattedValue: String)
    }

    private val mask = Mask(format)
    private val field = WeakReference(field)
    private var afterText = ""
    private var caretPosition = 0
    private var updating = false

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        if (!updating) listener?.beforeTextChanged(s, start, count, after)
    }

    override fun onTextChanged(text: CharSequence, cursorPosition: Int, before: Int, count: Int) {
        if (updating) return
        val isDeletion = before > 0 && count == 0
        val caret = if (isDeletion) cursorPosition else cursorPosition + count
        val result = mask.apply(text.toString(), caret, !isDeletion)
        afterText = result.formattedText
        caretPosition = if (isDeletion) minOf(cursorPosition, afterText.length) else result.caretPosition
        valueListener?.onTextChanged(result.complete, result.extractedValue, result.formattedText)
        listener?.onTextChanged(text, cursorPosition, before, count)
    }

    override fun afterTextChanged(edit: Editable?) {
        if (updating) return
        if (edit != null && edit.toString() != afterText) {
            updating = true
            try {
                edit.replace(0, edit.length, afterText)
            } finally {
                updating = false
            }
        }
        field.get()?.let { f -> f.setSelection(caretPosition.coerceIn(0, f.text.length)) }
        listener?.afterTextChanged(edit)
    }
}
