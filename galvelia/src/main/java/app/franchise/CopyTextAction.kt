/*
 * Copies the text from the component's state store to the system clipboard when run as a coroutine
 * block. If loading fails, nothing is copied.
 */
package app.franchise

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import app.context.AppContextHolder
import kotlinx.coroutines.CoroutineScope

public class CopyTextAction(
    private val component: FranchiseComponent,
    private val clipboardHelper: AppContextHolder,
) : suspend (CoroutineScope) -> Unit {
    public override suspend fun invoke(scope: CoroutineScope) {
        // Load the text to copy; a failed result copies nothing
        val content = component.stateStore.load().getOrNull()

        if (content != null) {
            // Copy to clipboard using context holder
            val clipboardManager = clipboardHelper.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // The clip holds content.text as plain text; "copied_text" is only the clip's label,
            // not its content.
            val clip = ClipData.newPlainText("copied_text", content.text)
            clipboardManager.setPrimaryClip(clip)
        }
    }
}
