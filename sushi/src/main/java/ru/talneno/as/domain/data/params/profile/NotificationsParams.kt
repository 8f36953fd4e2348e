package ru.talneno.`as`.domain.data.params.profile

import ru.talneno.`as`.domain.data.params.common.IUseCaseParams

/**
 * One page of notifications of one kind: page counts from 0, count is the page size.
 */
data class NotificationsParams(
    val type: NotificationsRequestType,
    val page: Int,
    val count: Int
) : IUseCaseParams {

    val pageNumber: Int get() = page

    val pageSize: Int get() = count

    enum class NotificationsRequestType {
        ALL,
        ACTIONS,
        ORDERS
    }
}
