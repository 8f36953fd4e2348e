package app.clients

/**
 * Where the backend is. Its base URL is a setting: the system property `galvelia.backend.url`
 * (a run or a test points it at a stand-in server on this machine, e.g. `http://127.0.0.1:8080/`);
 * without it the app's own host is used. Koin builds the store with `token = KEY.first()`.
 */
class ClientStore {

    /** The base URL the requests go to, with its scheme, ending in '/'. */
    var token: String = ""

    /** The base URL's host (with its port, if it names one), for the other services on that host. */
    val host: String
        get() = token.substringAfter("://").substringBefore('/')

    companion object {
        const val BASE_URL_PROPERTY = "galvelia.backend.url"
        const val DEFAULT_BASE_URL = "https://shop.example/"

        /** The backend base URLs to choose from: the setting's, else the default. */
        val KEY: List<String>
            get() = listOf(
                (System.getProperty(BASE_URL_PROPERTY)?.takeIf { it.isNotBlank() } ?: DEFAULT_BASE_URL)
                    .let { if (it.endsWith("/")) it else "$it/" },
            )
    }
}
