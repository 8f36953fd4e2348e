package ru.talneno.`as`.data.entities.remote.response.cart

import com.google.gson.annotations.SerializedName

data class PrepareResponse(
    val rules: Rules?,
    val time: Time?
) {

    data class Rules(
        val marketingRules: List<Promotion>? = null,
        val possibleMarketingRules: List<Promotion>? = null
    )

    data class Time(
        @SerializedName("cook_time") val cookTime: String? = null,
        @SerializedName("delivery_time") val deliveryTime: String? = null
    )
}
