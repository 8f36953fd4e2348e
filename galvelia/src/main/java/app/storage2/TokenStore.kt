/*
 * Keeps the access and refresh tokens in the token_preferences shared preferences. Changes to the
 * access token also drive the socket of every registered listener. A null access token is removed
 * and each socket is disconnected; a non-null token is stored and each socket is connected. The
 * refresh token is only stored or removed and notifies no one.
 */
package app.storage2

import app.websocket.WebSocketChannelClient as CentrifugeManagerImpl
import app.compose.CommonDeps
import app.compose.TokenListener
import app.compose.TokenStorage
import app.storage.SettingsStore
import ru.talneno.galvelia.android.MainActivity

class TokenStore(deps: CommonDeps) : TokenStorage {
    val prefs: SettingsStore
    val listeners: ArrayList<TokenListener>

    init {
        this.prefs = SettingsStore(deps.context.getSharedPreferences("token_preferences", 0))
        this.listeners = ArrayList()
    }

    override fun getAccessToken(): String? {
        return this.prefs.getString("access_token")
    }

    override fun setAccessToken(prevToken: String?) {
        val listeners = this.listeners
        val prefs = this.prefs
        if (prevToken == null) {
            prefs.removePref("access_token")
            for (listener in listeners) {
                // Every listener is cast to MainActivity and its centrifugeManager to
                // CentrifugeManagerImpl, so any other type throws ClassCastException; a null
                // socket is skipped.
                val client = ((listener as MainActivity).centrifugeManager as CentrifugeManagerImpl).socket
                if (client != null) {
                    client.disconnect()
                }
            }
        } else {
            prefs.putStringPref("access_token", prevToken)
            for (listener2 in listeners) {
                val client = ((listener2 as MainActivity).centrifugeManager as CentrifugeManagerImpl).socket
                if (client != null) {
                    client.connect()
                }
            }
        }
    }

    override fun setRefreshToken(refresh: String?) {
        val prefs = this.prefs
        if (refresh == null) {
            prefs.removePref("refresh_token")
        } else {
            prefs.putStringPref("refresh_token", refresh)
        }
    }
}
