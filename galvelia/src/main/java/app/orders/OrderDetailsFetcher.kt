package app.orders

import A5.U_2
import A5.i
import C.v0_2
import u6.u_2
import u9.g
import jaldemex.J_2
import kotlin.reflect.typeOf
import r6.j_2
import app.orders.model.OrderDetails
import app.model.serializers.ErrorResponse
import app.network.NetworkException

class OrderDetailsFetcher(
    private val provider: SyncWorker,
    private val orderUuid: String,
) {
    suspend fun fetch(): OrderDetails {
        val httpClient = provider.client
        val request = v0_2.q("order/history-view")
        g.R(request, "uuid", orderUuid)
        request.d(u_2.b)

        val response = j_2(request, httpClient).b()

        // Checked before decoding the body, so a failed response is read as ErrorResponse and
        // thrown as NetworkException, never cast to OrderDetails.
        if (!i.Y(response.f())) {
            val errorCall = response.N()
            val errorType = typeOf<ErrorResponse>()
            val error = errorCall.a(U_2.S(J_2.Q(errorType), ErrorResponse::class, errorType)) as ErrorResponse
            throw NetworkException(error.statusCode, error.message, null)
        }

        val call = response.N()
        val detailsType = typeOf<OrderDetails>()
        // The cast throws ClassCastException if decoding yields another type.
        return call.a(U_2.S(J_2.Q(detailsType), OrderDetails::class, detailsType)) as OrderDetails
    }
}
