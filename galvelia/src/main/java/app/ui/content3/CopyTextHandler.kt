/*
 * Reads the model item's text, which may be null, and passes it to the onClick callback.
 */
package app.ui.content3

import M0.o_2
import app.content.ContentModel

class CopyTextHandler(
    private val onClick: (String?) -> Unit,
    private val model: ContentModel,
) {
    fun copyToClipboard(it: o_2) {
        val text: String? = model.item.text
        onClick.invoke(text)
    }
}
