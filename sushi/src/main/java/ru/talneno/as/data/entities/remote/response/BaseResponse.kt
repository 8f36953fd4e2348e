/*
 * Generic reply envelope that Gson fills from JSON: a ResultResponse carrying status details next
 * to a payload typed by T. The out modifier lets a BaseResponse of a subtype be used where one of
 * its supertype is expected.
 */
package ru.talneno.`as`.data.entities.remote.response

import com.google.gson.annotations.SerializedName

data class BaseResponse<out T>(
    val result: ResultResponse,
    val data: T
) {
    /**
     * Every field is nullable and defaults to null, so any of them may be missing. The serialized
     * names map snake_case keys to these properties.
     */
    data class ResultResponse(
        val code: Int? = null,
        val label: String? = null,
        @SerializedName("error_message")
        val errorMessage: String? = null,
        val errors: HashMap<String, List<String>>? = null,
        @SerializedName("need_update")
        val needUpdate: Boolean? = null
    ) {
        companion object {
            const val DEFAULT_KEY = "errors_key"
        }
    }
}
