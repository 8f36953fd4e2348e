package app.captcha;

import A5.W_2;

import A8.E_2;

import O6.A_2;

import R.Y_2;

import U6.i;

import android.webkit.WebView;

import d7.n_2;

import t8.o_2;

/**
 * Sets the top padding of the page's captcha-container element. It returns without suspending and
 * does nothing when density is null.
 */
public final class CaptchaPaddingUpdater extends i implements n_2 {
    public final j0.d_2 density;
    public final WebView webView;
    public final Y_2 visibleState;

    public CaptchaPaddingUpdater(j0.d_2 density, WebView webView, Y_2 visibleState, S6.c_2 completion) {
        super(2, completion);
        this.density = density;
        this.webView = webView;
        this.visibleState = visibleState;
    }

    @Override
    public final S6.c_2 e(S6.c_2 completion, Object value) {
        return new CaptchaPaddingUpdater(this.density, this.webView, visibleState, completion);
    }

    @Override
    public final Object invoke(Object receiver, Object continuation) {
        E_2 scope = (E_2) receiver;
        CaptchaPaddingUpdater updater = (CaptchaPaddingUpdater) e((S6.c_2) continuation, scope);
        A_2 unitValue = A_2.a;
        updater.k(unitValue);
        return unitValue;
    }

    @Override
    public final Object k(Object result) {
        T6.a_2 suspended = T6.a_2.COROUTINE_SUSPENDED;
        W_2.K(result);
        j0.d_2 viewport = this.density;
        if (viewport != null) {
            // Pads the captcha container by the top offset while the flag is set, otherwise by zero.
            String script = o_2.P("\n                document.getElementById(\"captcha-container\").style[\"padding-top\"] = \"" + (((Boolean) visibleState.getValue()).booleanValue() ? viewport.b : 0.0F) + "px\"\n            ");
            // Java float concatenation prints "24.0px" when viewport.b is 24.0 and the flag is
            // set, and "0.0px" when the flag is clear.
            StringValueCallback callback = new StringValueCallback();
            // Android WebView calls belong on the thread that created the view. The script runs
            // asynchronously, and its result is discarded.
            this.webView.evaluateJavascript(script, callback);
        }
        return A_2.a;
    }
}
