// Stand-in for input-mask (com.redmadrobot:input-mask-android 6.x), which no registry serves:
// a mask and how it formats a text.
//
// Mask syntax (the part the code's masks use): "[...]" holds value characters — 0 a digit,
// 9 an optional digit, A a letter, a an optional letter, _ a letter or digit, - an optional one;
// "{...}" holds fixed characters that belong to the value; any other character is fixed text
// that the mask writes itself ("+7 ([000]) [000] [00] [00]" turns 9123456789 into
// "+7 (912) 345 67 89", value "9123456789"). While typing, the fixed text that follows the last
// character is added at once; on deletion it is not.
package com.redmadrobot.inputmask.helper

class Mask(format: String) {
    /** The outcome of applying the mask to a text. */
    class Result(val formattedText: String, val caretPosition: Int, val extractedValue: String, val complete: Boolean)

    private sealed class Token {
        class Value(val kind: Char) : Token() {
            val optional: Boolean get() = kind == '9' || kind == 'a' || kind == '-'

            fun accepts(c: Char): Boolean = when (kind) {
                '0', '9' -> c.isDigit()
                'A', 'a' -> c.isLetter()
                else -> c.isLetterOrDigit()
            }
        }

        class Fixed(val char: Char, val extracted: Boolean) : Token()
    }

    private val tokens: List<Token> = parse(format)

    /** Applies the mask to [text] with the caret at [caret]; [autocomplete] adds trailing fixed text. */
    fun apply(text: String, caret: Int, autocomplete: Boolean): Result {
        val out = StringBuilder()
        val value = StringBuilder()
        var i = 0
        var caretOut = if (caret <= 0) 0 else -1
        var complete = true
        fun consumed() {
            i++
            if (i == caret) caretOut = out.length
        }
        loop@ for (token in tokens) {
            when (token) {
                is Token.Fixed -> {
                    if (i < text.length) {
                        out.append(token.char)
                        if (token.extracted) value.append(token.char)
                        if (text[i] == token.char) consumed()
                    } else if (autocomplete && text.isNotEmpty()) {
                        out.append(token.char)
                        if (token.extracted) value.append(token.char)
                    } else {
                        complete = false
                        break@loop
                    }
                }
                is Token.Value -> {
                    while (i < text.length && !token.accepts(text[i])) consumed()
                    if (i < text.length) {
                        out.append(text[i])
                        value.append(text[i])
                        consumed()
                    } else {
                        if (!token.optional || tokens.drop(tokens.indexOf(token) + 1).any { it is Token.Value && !it.optional }) {
                            complete = false
                        }
                        break@loop
                    }
                }
            }
        }
        if (caretOut < 0 || caret >= text.length) caretOut = out.length
        return Result(out.toString(), caretOut.coerceAtMost(out.length), value.toString(), complete)
    }

    private companion object {
        fun parse(format: String): List<Token> {
            val tokens = mutableListOf<Token>()
            var inValue = false
            var inExtracted = false
            var escaped = false
            for (c in format) {
                when {
                    escaped -> {
                        tokens.add(Token.Fixed(c, inExtracted))
                        escaped = false
                    }
                    c == '\\' -> escaped = true
                    c == '[' && !inValue -> inValue = true
                    c == ']' && inValue -> inValue = false
                    c == '{' && !inValue -> inExtracted = true
                    c == '}' && inExtracted -> inExtracted = false
                    inValue && c in "09Aa_-" -> tokens.add(Token.Value(c))
                    inValue && c == '…' -> {}
                    else -> tokens.add(Token.Fixed(c, inExtracted))
                }
            }
            return tokens
        }
    }
}
