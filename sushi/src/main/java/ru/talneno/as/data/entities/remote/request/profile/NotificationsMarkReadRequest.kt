/*
 * Request body that carries the numeric id of one notification to mark as read.
 */
package ru.talneno.`as`.data.entities.remote.request.profile

data class NotificationsMarkReadRequest(val id: Long)
