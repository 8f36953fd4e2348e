package app.orders

import A5.U_2
import A5.i
import C.v0_2
import u6.u_2
import jaldemex.J_2
import kotlin.reflect.typeOf
import r6.j_2
import app.orders.model.OrderHistoryResponse
import app.model.serializers.ErrorResponse
import app.network.NetworkException

class OrderHistoryFetcher(
    private val provider: SyncWorker,
) {
    suspend fun fetch(): List<OrderHistoryResponse> {
        val httpClient = provider.client
        val request = v0_2.q("order/history-list")
        request.d(u_2.b)

        val response = j_2(request, httpClient).b()

        // A failed response throws NetworkException with the ErrorResponse status code and
        // message, before any list decoding.
        if (!i.Y(response.f())) {
            val errorCall = response.N()
            val errorType = typeOf<ErrorResponse>()
            val error = errorCall.a(U_2.S(J_2.Q(errorType), ErrorResponse::class, errorType)) as ErrorResponse
            throw NetworkException(error.statusCode, error.message, null)
        }

        val call = response.N()
        val historyType = typeOf<List<OrderHistoryResponse>>()
        // List::class drops the element type, which typeOf keeps; the unchecked cast never checks
        // elements at runtime.
        @Suppress("UNCHECKED_CAST")
        return call.a(U_2.S(J_2.Q(historyType), List::class, historyType)) as List<OrderHistoryResponse>
    }
}
