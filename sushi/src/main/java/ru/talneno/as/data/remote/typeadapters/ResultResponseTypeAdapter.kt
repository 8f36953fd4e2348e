/*
 * Builds a result response from a JSON object. Code and label are read directly, while the error
 * message, errors and update flag go through a shared helper that tolerates absent or null keys.
 * The helper hands primitives and nested objects to separate converters. It turns any other shape,
 * or a converter's JsonParseException, into a JsonParseException naming the key.
 */
package ru.talneno.`as`.data.remote.typeadapters

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken

import java.lang.reflect.Type

import ru.talneno.`as`.data.entities.remote.response.BaseResponse

class ResultResponseTypeAdapter : JsonDeserializer<BaseResponse.ResultResponse> {
    fun <T> JsonObject.getElement(
        jsonKey: String,
        asPrimitive: (JsonElement) -> T?,
        asTypedJsonObject: (JsonObject) -> T? = { null }
    ) : T? {
        get(jsonKey)?.let { element ->
            try {
                // A missing key and an explicit JSON null both give null, while an array falls
                // through to throwOfParse.
                if (element.isJsonNull) return null
                return when {
                    element.isJsonObject -> asTypedJsonObject(element.asJsonObject)
                    element.isJsonPrimitive -> asPrimitive(element)
                    else -> throwOfParse(jsonKey)
                }
            } catch (e: JsonParseException) {
                throwOfParse(jsonKey)
            }
        }
        return null
    }

    fun throwOfParse(jsonKey: String): Nothing {
        throw JsonParseException("Unsupported type of $jsonKey element")
    }

    fun JsonObject.getErrorMessage(): String? {
        val jsonKey = "error_message"
        return getElement(jsonKey, asPrimitive = { valueJson -> valueJson.asString })
    }

    /**
     * A plain string becomes a one-entry map under "errors_key". An object is mapped by Gson from
     * keys to message lists, so {"phone":["bad"]} keeps its key.
     */
    fun JsonObject.getErrors(): HashMap<String, List<String>>? {
        val jsonKey = "errors"
        return getElement(
            jsonKey,
            asPrimitive = { valueJson ->
                hashMapOf("errors_key" to listOf(valueJson.asString))
            },
            asTypedJsonObject = { valueJson ->
                Gson().fromJson(valueJson, object : TypeToken<HashMap<String, List<String>>>() {}.type)
            }
        )
    }

    fun JsonObject.getNeedUpdateOrDefault(default: Boolean): Boolean {
        // An absent or null flag falls back to the default passed in, which deserialize sets to
        // false.
        return getElement("need_update", asPrimitive = { valueJson -> valueJson.asBoolean }) ?: default
    }

    override fun deserialize(json: JsonElement, typeOfT: Type?, context: JsonDeserializationContext?): BaseResponse.ResultResponse {
        // Code and label are required: if either key is missing, the asInt or asString call throws
        // instead of producing a response.
        return json.asJsonObject.run {
            BaseResponse.ResultResponse(
                get("code").asInt,
                get("label").asString,
                getErrorMessage(),
                getErrors(),
                getNeedUpdateOrDefault(false)
            )
        }
    }
}
