/*
 * Forwards pre-key and key events, each wrapped in a new KeyEventWrapper, to optional callbacks.
 */
package app.input

import android.view.KeyEvent
import app.node.BaseKeyListener

internal class KeyEventListener : BaseKeyListener(), KeyEventInterceptor {
    var preKeyEventHandler: ((KeyEventWrapper) -> Boolean)? = null
    /**
     * A null handler returns false, leaving the event unconsumed.
     */
    override fun onPreKeyEvent(keyEvent: KeyEvent): Boolean = preKeyEventHandler?.invoke(KeyEventWrapper(keyEvent)) ?: false

    var keyEventHandler: ((KeyEventWrapper) -> Boolean)? = null
    override fun onKeyEvent(keyEvent: KeyEvent): Boolean = keyEventHandler?.invoke(KeyEventWrapper(keyEvent)) ?: false
}
