package app.nav.stack

// The captcha page's callbacks, which CaptchaJsBridge calls (app.captcha.screen.CaptchaScreen sets
// the token's).

/**
 * The field is volatile, so an assignment on one thread is seen by readers on other threads.
 */
@Volatile
var onErrorHandler: ((String) -> Unit)? = null

@Volatile
var onDismissCallback: (() -> Unit)? = null

@Volatile
var onReadyCallback: (() -> Unit)? = null
