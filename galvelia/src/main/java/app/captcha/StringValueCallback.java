package app.captcha;

import android.webkit.ValueCallback;

// The script result is not used.
public final class StringValueCallback implements ValueCallback {
    /**
     * The cast throws ClassCastException for any value that is not a String.
     */
    @Override
    public final void onReceiveValue(Object obj) {
        String result = (String) obj;
    }
}
