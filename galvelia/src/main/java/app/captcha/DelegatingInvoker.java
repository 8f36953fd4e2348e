/*
 * Invoked with a Composer, this forwards five stored values, plus a number derived from flags, to
 * one of two rendering functions. Mode 0 goes to CaptchaScreen.renderCaptchaScreen, and any other
 * mode goes to ComposeUtils.renderCaptchaWebView. Both branches pass the same values in the same
 * order and derive the last int the same way, so mode is the only thing that selects behaviour.
 */
package app.captcha;

import O6.A_2;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.captcha.screen.CaptchaScreen;
import app.init.ComposeUtils;

public final class DelegatingInvoker implements Function2 {
    public final j0.d_2 density;
    public final int flags;
    public final Function1 onCaptchaEvent;
    public final Function1 updateOnRevisionSelection;
    /**
     * Read only in invoke. 0 selects the captcha screen, and every other value selects the web
     * view.
     */
    public final int mode;
    public final String url;
    public final Modifier showVerificationWebView;

    public DelegatingInvoker(j0.d_2 density, Function1 onCaptchaEvent, Function1 updateOnRevisionSelection, String url, Modifier showVerificationWebView, int flags, int mode) {
        this.mode = mode;
        this.density = density;
        this.onCaptchaEvent = onCaptchaEvent;
        this.updateOnRevisionSelection = updateOnRevisionSelection;
        this.url = url;
        this.showVerificationWebView = showVerificationWebView;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (mode) {
            case 0: {
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composer;
                ((Integer) changed).intValue();
                // The lowest bit of flags is set before the value goes to R.b_2.C: flags 6 becomes
                // 7, and 7 stays 7. The changed argument is unboxed, but its value is not used.
                int i = R.b_2.C(flags | 1);
                CaptchaScreen.renderCaptchaScreen(this.density, onCaptchaEvent, updateOnRevisionSelection, url, showVerificationWebView, composer2, i);
                return A_2.a;
            }
            default: {
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composer;
                ((Integer) changed).intValue();
                int i = R.b_2.C(flags | 1);
                ComposeUtils.renderCaptchaWebView(density, onCaptchaEvent, updateOnRevisionSelection, url, showVerificationWebView, composer2, i);
                return A_2.a;
            }
        }
    }
}
