package ru.talneno.`as`.data.entities.remote.response.cart

import com.google.gson.annotations.SerializedName

data class PrepareResponse(
        val id: String? = null,
        val subTotal: Double? = null,
        val total: Double? = null,
        @SerializedName("ship_price")
        val shippingPrice: Double? = null,
        @SerializedName("ship_fact_price")
        val shippingFactPrice: Double? = null,
        @SerializedName("payment_price")
        val paymentProviderPrice: Double? = null,
        @SerializedName("payment_fact_price")
        val paymentProviderFactPrice: Double? = null,
        @SerializedName("bonus_bill")
        val bonusBill: Int? = null,
        @SerializedName("gift_bill")
        val giftBill: Int? = null,
        @SerializedName("delivery_slot_id")
        val deliverySlotId: String? = null,
        @SerializedName("delivery_comment")
        val deliveryComment: String? = null,
        @SerializedName("cards_info")
        val cardsInfo: Any? = null, // todo what type is it?
        @SerializedName("limit_info")
        val limitInfo: Any? = null, // todo what type is it?
        val products: List<Product>? = null,
        @SerializedName("promo_codes")
        val promoCodes: List<Any>? = null, // todo what type is it?
        val promotions: List<Promotion>? = null,
        val alcohol: String? = null,
        @SerializedName("is_промо")
        val promo: String? = null,
        val answer: Answer? = null
) {
    /**
     * The is_* flags are read as strings, except isGift, which is an Int. totalCost comes from the
     * response as-is and is never computed here from cost and quantity.
     */
    data class Product(
            val quantity: Int? = null,
            @SerializedName("is_deliverable")
            val isDeliverable: String? = null,
            @SerializedName("is_alcohol")
            val isAlcohol: String? = null,
            @SerializedName("is_used_in_calculation")
            val isUsedInCalculation: String? = null,
            @SerializedName("product_type")
            val productType: Int? = null,
            @SerializedName("max_quantity")
            val maxQuantity: Int? = null,
            @SerializedName("is_variable_cost")
            val isVariableCost: String? = null,
            val discount: String? = null,
            @SerializedName("is_weight")
            val isWeight: String? = null,
            @SerializedName("is_gift")
            val isGift: Int? = null,
            @SerializedName("product_id")
            val productId: String? = null,
            @SerializedName("parent_id")
            val parentId: String? = null,
            val sku: String? = null,
            val title: String? = null,
            val cost: Double? = null,
            @SerializedName("good_type_id")
            val goodTypeId: String? = null,
            val id: String? = null,
            @SerializedName("order_id")
            val orderId: String? = null,
            @SerializedName("total_cost")
            val totalCost: Double? = null,
            val imageUrl: String? = null,
            val children: List<ProductChild>? = null
    )

    /**
     * Nested entries of Product.children, holding only display data.
     */
    data class ProductChild(
            val title: String? = null,
            val imageUrl: String? = null
    )

    /**
     * Keys "id" and "rule_name" must match the response exactly.
     */
    data class Promotion(
            val id: String? = null,
            @SerializedName("rule_name")
            val ruleName: String? = null
    )

}
