package app.notifications.api

import network.ApiException
import app.model.serializers.ErrorResponse
import app.notifications.models.NotificationRemote
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.http.isSuccess

suspend fun FetchNotificationsIndex(holder: SettingsHolder): List<NotificationRemote> {
    // This is a GET request for "notification/index".
    val resp = holder.settings.get("notification/index")
    // A failed status decodes an ErrorResponse. If decoding throws, one is built from the status
    // code instead, so an ApiException is always thrown on this path.
    if (!resp.status.isSuccess()) {
        val error = try {
            resp.body<ErrorResponse>()
        } catch (e: Exception) {
            ErrorResponse(resp.status.value)
        }
        throw ApiException(error.statusCode, error.message, error.previous)
    }
    // The body is decoded as a List<NotificationRemote>.
    return resp.body<List<NotificationRemote>>()
}
