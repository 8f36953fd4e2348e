/*
 * Holds the result of a favorite toggle; state defaults to null.
 */
package ru.talneno.`as`.data.entities.remote.response.more.favorite

class FavoriteToggleResponse(
    val state: Boolean? = null
)
