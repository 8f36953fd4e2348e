/*
 * Holds the id returned after deleting an address, null when absent.
 */
package ru.talneno.`as`.data.entities.remote.response.profile

data class DeleteAddressResponse(val id: String? = null)
