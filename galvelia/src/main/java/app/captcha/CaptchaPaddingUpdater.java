/*
 * A coroutine body that, when run, builds a JavaScript snippet setting the top padding of the page
 * element with id captcha-container and hands it to the held WebView. The Rect, WebView and
 * MutableState are captured at construction. create copies them into a fresh instance for each
 * run, and invoke makes that instance and runs its invokeSuspend once. The body never suspends.
 */
package app.captcha;

import A5.W_2;

import kotlinx.coroutines.CoroutineScope;

import O6.A_2;

import androidx.compose.runtime.MutableState;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import android.webkit.WebView;

import androidx.compose.ui.geometry.Rect;

import kotlin.jvm.functions.Function2;

import t8.o_2;

public final class CaptchaPaddingUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Rect density;
    public final WebView webView;
    public final MutableState visibleState;

    public CaptchaPaddingUpdater(Rect density, WebView webView, MutableState visibleState, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.density = density;
        this.webView = webView;
        this.visibleState = visibleState;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        // The value argument is not used; only the three captured fields carry over into the new
        // instance.
        return new CaptchaPaddingUpdater(this.density, this.webView, visibleState, completion);
    }

    @Override
    public final Object invoke(Object receiver, Object continuation) {
        CoroutineScope scope = (CoroutineScope) receiver;
        CaptchaPaddingUpdater updater = (CaptchaPaddingUpdater) create(scope, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unitValue = A_2.a;
        // The result of invokeSuspend is discarded, and the Unit value is returned directly.
        updater.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        W_2.K(result);
        Rect viewport = this.density;
        // With a null Rect no script is sent, and the page keeps whatever padding it had. With the
        // flag true and a top of 48.0, the concatenation yields padding-top "48.0px". With the
        // flag false it yields "0.0px", since a float prints with a decimal point.
        if (viewport != null) {
            // Pads the captcha container by the top offset while the flag is set, otherwise by zero.
            String script = o_2.P("\n                document.getElementById(\"captcha-container\").style[\"padding-top\"] = \"" + (((Boolean) visibleState.getValue()).booleanValue() ? viewport.getTop() : 0.0F) + "px\"\n            ");
            // The callback receives the script's result but does nothing with it, so nothing here
            // waits on the page or checks the outcome.
            StringValueCallback callback = new StringValueCallback();
            this.webView.evaluateJavascript(script, callback);
        }
        return A_2.a;
    }
}
