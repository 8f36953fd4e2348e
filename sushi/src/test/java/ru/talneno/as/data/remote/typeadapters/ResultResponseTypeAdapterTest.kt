/*
 * Checks that ResultResponseTypeAdapter, registered on a Gson instance for ResultResponse, accepts
 * the errors field as an object or as one string and rejects an array.
 */
package ru.talneno.`as`.data.remote.typeadapters

import com.google.gson.GsonBuilder
import com.google.gson.JsonParseException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import ru.talneno.`as`.data.entities.remote.response.BaseResponse

class ResultResponseTypeAdapterTest {
    private val gson = GsonBuilder()
        .registerTypeAdapter(BaseResponse.ResultResponse::class.java, ResultResponseTypeAdapter())
        .create()

    private fun parse(json: String) = gson.fromJson(json, BaseResponse.ResultResponse::class.java)

    @Test
    fun readsErrorsAsMapOrAsOneMessage() {
        val asMap = parse("""{"code":1,"label":"err","error_message":"bad","errors":{"phone":["wrong"]},"need_update":true}""")
        // An errors object becomes a map from each key to its list of messages, and need_update
        // true is kept.
        assertEquals(BaseResponse.ResultResponse(1, "err", "bad", hashMapOf("phone" to listOf("wrong")), true), asMap)

        val asString = parse("""{"code":0,"label":"ok","errors":"one","error_message":null}""")
        // A bare string in errors is put under the key errors_key as a one-item list.
        assertEquals(hashMapOf("errors_key" to listOf("one")), asString.errors)
        assertNull(asString.errorMessage)
        // With no need_update in the JSON, the field comes out false.
        assertEquals(false, asString.needUpdate)
    }

    /**
     * An array in errors makes fromJson throw JsonParseException.
     */
    @Test(expected = JsonParseException::class)
    fun rejectsAnArrayOfErrors() {
        parse("""{"code":0,"label":"ok","errors":["a"]}""")
    }
}
