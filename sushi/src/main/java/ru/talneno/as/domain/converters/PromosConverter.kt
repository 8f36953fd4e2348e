/*
 * Converts promo or news responses from the server into RecyclerPromoOrNewsModel items, singly or
 * a whole response list at once, stamping each item with the caller's isPromo flag.
 */
package ru.talneno.`as`.domain.converters

import ru.talneno.`as`.data.entities.remote.response.BaseResponse
import ru.talneno.`as`.data.entities.remote.response.more.GetPromoOrNewsResponse
import ru.talneno.`as`.presentation.models.promos.RecyclerPromoOrNewsModel

/**
 * Missing text becomes "", an id that is missing or not a number 0.
 */
fun GetPromoOrNewsResponse.toRecyclerPromoOrNews(isPromo: Boolean): RecyclerPromoOrNewsModel =
    RecyclerPromoOrNewsModel(
        id = id?.toLongOrNull() ?: 0L,
        title = title.orEmpty(),
        content = content.orEmpty(),
        imageUrl = imageUrl.orEmpty(),
        isPromo = isPromo
    )

/**
 * Keeps the order and size of data, so an empty list gives an empty list, and every element gets
 * the same isPromo.
 */
fun BaseResponse<List<GetPromoOrNewsResponse>>.toRecyclerPromoOrNews(isPromo: Boolean): List<RecyclerPromoOrNewsModel> =
    data.map { it.toRecyclerPromoOrNews(isPromo) }
