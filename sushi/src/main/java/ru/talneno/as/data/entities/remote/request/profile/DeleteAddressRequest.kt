/*
 * Request body that carries only the id of the address to delete.
 */
package ru.talneno.`as`.data.entities.remote.request.profile

data class DeleteAddressRequest(
    val id: String
)
