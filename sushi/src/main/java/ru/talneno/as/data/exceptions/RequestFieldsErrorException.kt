/*
 * An exception carrying lists of error strings keyed by name, with product ids defaulting to empty
 * and the PrepareResponse to null.
 */
package ru.talneno.`as`.data.exceptions

import java.util.HashMap

import ru.talneno.`as`.data.entities.remote.response.cart.PrepareResponse

class RequestFieldsErrorException(
    val errors: HashMap<String, List<String>>,
    val productIds: List<Long> = emptyList(),
    val prepareResponse: PrepareResponse? = null
) : Exception()
