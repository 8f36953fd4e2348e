package app.profile

// Keeps only the digits of the new value, at most 8 of them, unless the field is read-only.
fun phoneDigitsFilter(isReadOnly: Boolean, onPhoneChange: (String) -> Unit): (String) -> Unit = { new ->
    if (!isReadOnly) {
        // Non-digits are removed before the cut, so "+1 (23) 456-7890" gives "12345678".
        onPhoneChange(new.filter { it.isDigit() }.take(8))
    }
}

// Runs the action on every change of the checked state while enabled.
fun confirmOnCheck(isEnabled: Boolean, onConfirm: () -> Unit): (Boolean) -> Unit = { _ ->
    if (isEnabled) {
        // The new checked value is ignored, so unchecking also confirms.
        onConfirm()
    }
}
