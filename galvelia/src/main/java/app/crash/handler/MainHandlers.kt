/*
 * Builds an asynchronous main-thread Handler, whose messages are not held back by sync barriers.
 * On Android P and later it uses Handler.createAsync; earlier versions use the three-argument
 * constructor with async set to true, and fall back to a plain Handler when that constructor is
 * missing.
 */
package app.crash.handler

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

object MainHandlers {
    const val zero = 0

    @Volatile
    private var choreographer: Choreographer? = null

    init {
        // the created holder is not kept; a failure is ignored
        runCatching { HandlerHolder(createMainHandler(Looper.getMainLooper())) }.getOrNull()
    }

    @JvmStatic
    fun createMainHandler(looper: Looper): Handler =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
                .invoke(null, looper) as Handler
        } else {
            try {
                val ctor = Handler::class.java.getDeclaredConstructor(
                    Looper::class.java,
                    Handler.Callback::class.java,
                    Boolean::class.java,
                )
                ctor.newInstance(looper, null, true)
            } catch (e: NoSuchMethodException) {
                Handler(looper)
            }
        }
}
