package app.network

import app.compose.CommonDeps
import kotlinx.serialization.json.Json

/**
 * What every API client shares: the JSON format of the backend's bodies. Fields the app does not
 * know are skipped and absent optional fields keep their defaults.
 */
class ApiProvider(val deps: CommonDeps) {
    val json: Json = Json {
        ignoreUnknownKeys = true
        isLenient = true
        explicitNulls = false
        coerceInputValues = true
    }
}
