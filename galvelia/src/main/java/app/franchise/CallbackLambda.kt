/*
 * Turns a no-argument callback into a one-argument function. invoke casts its argument to the type
 * that kind expects, runs callback, and returns Unit for kinds 0 to 2, otherwise m3.g().
 */
package app.franchise

import R.H_2
import android.webkit.WebView
import app.status.TimelineEvent

class CallbackLambda(
    val kind: Int,
    val callback: kotlin.jvm.functions.Function0<Any?>,
) : kotlin.jvm.functions.Function1<Any?, Any?> {
    override fun invoke(o: Any?): Any {
        when (kind) {
            0 -> {
                // The cast only checks the argument's type and its value is discarded; a null
                // passes because the target type is nullable.
                o as TimelineEvent?
                callback.invoke()
                return Unit
            }
            1 -> {
                o as WebView
                callback.invoke()
                return Unit
            }
            2 -> {
                o as WebView
                callback.invoke()
                return Unit
            }
            else -> {
                // Every kind other than 0, 1 or 2 lands here, for example 3 or -1.
                o as H_2
                callback.invoke()
                return m3.g()
            }
        }
    }
}
