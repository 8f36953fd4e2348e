/*
 * Declares a shared contract: every implementing model exposes a Long id.
 */
package ru.talneno.`as`.domain.data.models.common

interface BaseModel {
    val id: Long
}
