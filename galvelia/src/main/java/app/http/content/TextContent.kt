/*
 * Request body holding a string, encoded to bytes once at construction using the content type's
 * charset, or UTF-8 when none is found.
 */
package app.http.content

import G6.a_2
import app.init.ComposeUtils
import t8.n_2
import u6.d_2
import u6.w_2
import app.http.content.c_2

internal class TextContent(val text: String, val contentType: d_2) : c_2() {
    override fun d(): w_2? = null

    private val bytes: ByteArray = run {
        val charset = ComposeUtils.charsetOrNull(contentType) ?: Charsets.UTF_8
        when (charset) {
            Charsets.UTF_8 -> text.encodeToByteArray()
            else -> a_2.c(charset.newEncoder(), text, text.length)
        }
    }

    /**
     * Length is the encoded byte count, not the string length: "é" is one character but two UTF-8
     * bytes.
     */
    override fun a(): Long = bytes.size.toLong()

    override fun b(): d_2 = contentType

    override fun e(): ByteArray = bytes

    override fun toString(): String = "TextContent[$contentType] \"${n_2.R0(30, text)}\""
}
