/*
 * Models an error body and builds it from a raw OkHttp ResponseBody with Gson.
 */
package ru.talneno.`as`.data.entities.remote.response

import com.google.gson.Gson
import okhttp3.ResponseBody
import java.io.IOException

data class ErrorResponse(
    val name: String? = null,
    val message: String? = null,
    val code: String? = null,
    val status: Int? = null,
    val details: Map<String, List<String>>? = null,
    val errors: Map<String, List<String>>? = null
) {
    companion object {
        /**
         * The declaration lets Java callers see the IOException that reading the body stream can
         * throw.
         */
        @Throws(IOException::class)
        fun fromErrorBody(body: ResponseBody?): ErrorResponse {
            // Reading string() consumes the body. A null or empty body gives Gson null input, and
            // the elvis fallback then returns an all-null instance.
            return Gson().fromJson(body?.string(), ErrorResponse::class.java) ?: ErrorResponse()
        }
    }
}
