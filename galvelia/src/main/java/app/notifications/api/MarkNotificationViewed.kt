package app.notifications.api

import network.ApiException
import app.model.serializers.ErrorResponse
import app.notifications.models.NotificationViewedRequest
import app.notifications.models.NotificationViewedResponseBody
import io.ktor.client.call.body
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.isSuccess

suspend fun MarkNotificationViewed(holder: SettingsHolder, body: NotificationViewedRequest): NotificationViewedResponseBody {
    // The request carries NotificationViewedRequest as its body and is a POST.
    val resp = holder.settings.post("notification/viewed") {
        setBody(body)
    }
    // Any exception while decoding the error body is swallowed and replaced by an ErrorResponse
    // built from the status code. An ApiException is thrown either way.
    if (!resp.status.isSuccess()) {
        val error = try {
            resp.body<ErrorResponse>()
        } catch (e: Exception) {
            ErrorResponse(resp.status.value)
        }
        throw ApiException(error.statusCode, error.message, error.previous)
    }
    // The success body is decoded as NotificationViewedResponseBody. A body of another shape
    // throws from body().
    return resp.body<NotificationViewedResponseBody>()
}
