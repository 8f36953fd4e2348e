package app.webview

/**
 * A web view's state as ConfigLambda(2) sets it up: two settings flags, whether it is active, and
 * whether its client ignores page errors and SSL errors.
 */
class WebViewState {
    val settings = Settings()
    var active: Boolean = true
    val client = Client()

    class Settings {
        var featureEnabled: Boolean = false
        var enabled: Boolean = false
    }

    class Client {
        var ignoreErrors: Boolean = false
        var ignoreSsl: Boolean = false
    }
}
