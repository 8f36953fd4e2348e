package app.notifications.api

import A5.U_2
import network.ApiException
import util.HashUtil
import app.model.serializers.ErrorResponse
import app.notifications.models.NotificationViewedRequest
import app.notifications.models.NotificationViewedResponseBody
import app.requests.RequestBodyTypes
import r6.j_2
import u6.u_2
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

@OptIn(ExperimentalStdlibApi::class)
suspend fun MarkNotificationViewed(holder: SettingsHolder, body: NotificationViewedRequest): NotificationViewedResponseBody {
    val req = HashUtil.requestFor("notification/viewed").apply {
        // The body and its declared type are set before d(u_2.c), so the request carries
        // NotificationViewedRequest with both its Java and Kotlin type.
        d = body
        val bodyType = typeOf<NotificationViewedRequest>()
        val bodyJavaType = bodyType.javaType
        RequestBodyTypes.assign(kotlin.jvm.internal.z_2.a, NotificationViewedRequest::class.java, bodyJavaType, bodyType, this)
        d(u_2.c)
    }
    val resp = j_2(req, holder.settings).b()
    // Any exception while decoding the error body is swallowed and replaced by an ErrorResponse
    // built from the status's a field. An ApiException is thrown either way.
    if (!A5.i.Y(resp.f())) {
        val error = try {
            val call = resp.N()
            val errorType = typeOf<ErrorResponse>()
            call.a(U_2.S(errorType.javaType, ErrorResponse::class, errorType)) as ErrorResponse
        } catch (e: Exception) {
            ErrorResponse(resp.f().a)
        }
        throw ApiException(error.statusCode, error.message, error.previous)
    }
    val call = resp.N()
    val responseType = typeOf<NotificationViewedResponseBody>()
    // The success body is decoded as NotificationViewedResponseBody. A body of another shape
    // throws from call.a or from the cast.
    return call.a(U_2.S(responseType.javaType, NotificationViewedResponseBody::class, responseType)) as NotificationViewedResponseBody
}
