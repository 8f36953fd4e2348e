@file:JvmName("ViewUtilsKt")

package ru.talneno.`as`.utils

import android.widget.EditText

/** Геттер и сеттер для задания текста в конкретный EditText **/
var <T : EditText> T.textProperty: String
    get() = text.toString()
    set(value) {
        setText(value)
    }
