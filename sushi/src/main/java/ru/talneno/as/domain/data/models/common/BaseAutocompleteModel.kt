/*
 * Contract for items that carry a long id and a string value.
 */
package ru.talneno.`as`.domain.data.models.common

interface BaseAutocompleteModel {
    val id: Long

    val value: String
}
