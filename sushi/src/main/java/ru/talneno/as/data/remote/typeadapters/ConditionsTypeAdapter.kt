/*
 * Deserializes a conditions response with a fresh Gson instance, treating a JSON array as no
 * response at all.
 */
package ru.talneno.`as`.data.remote.typeadapters

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement

import java.lang.reflect.Type

import ru.talneno.`as`.data.entities.remote.response.more.GetConditionsResponse

class ConditionsTypeAdapter : JsonDeserializer<GetConditionsResponse> {
    override fun deserialize(json: JsonElement, typeOfT: Type?, context: JsonDeserializationContext?): GetConditionsResponse? {
        // An array yields null rather than a parse failure against the object type; any other
        // element goes to Gson unchanged.
        if (json.isJsonArray) return null
        return Gson().fromJson(json, GetConditionsResponse::class.java)
    }
}
