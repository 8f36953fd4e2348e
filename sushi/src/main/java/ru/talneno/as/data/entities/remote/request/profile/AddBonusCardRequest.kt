/*
 * Gson request body that sends a bonus card number and PIN under the JSON keys "num" and "pin".
 */
package ru.talneno.`as`.data.entities.remote.request.profile

import com.google.gson.annotations.SerializedName

data class AddBonusCardRequest(
    @SerializedName("num")
    val cardNum: String,
    @SerializedName("pin")
    val pinHash: String
)
