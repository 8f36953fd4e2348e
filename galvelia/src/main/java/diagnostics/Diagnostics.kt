package diagnostics

import android.util.Log

/**
 * The log that library code writes its debug messages to: log builds the message and writes it
 * at debug level.
 */
class Diagnostics {
    fun log(message: () -> Any?) {
        Log.d("Diagnostics", message().toString())
    }

    companion object {
        @JvmField
        val instance = Diagnostics()
    }
}
