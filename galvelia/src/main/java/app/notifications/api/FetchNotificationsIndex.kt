package app.notifications.api

import A5.U_2
import network.ApiException
import util.HashUtil
import app.model.serializers.ErrorResponse
import app.notifications.models.NotificationRemote
import r6.j_2
import u6.u_2
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

@OptIn(ExperimentalStdlibApi::class)
suspend fun FetchNotificationsIndex(holder: SettingsHolder): List<NotificationRemote> {
    // This is a request for "notification/index", with u_2.b passed to d before it is sent.
    val req = HashUtil.requestFor("notification/index").apply {
        d(u_2.b)
    }
    val resp = j_2(req, holder.settings).b()
    // When A5.i.Y rejects the status, an ErrorResponse is decoded. If decoding throws, one is
    // built from the status's a field instead, so an ApiException is always thrown on this path.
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
    val listType = typeOf<List<NotificationRemote>>()
    // The body is decoded as a List<NotificationRemote> using both the Java and Kotlin type.
    return call.a(U_2.S(listType.javaType, List::class, listType)) as List<NotificationRemote>
}
