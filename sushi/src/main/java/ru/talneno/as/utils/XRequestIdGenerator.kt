/*
 * Produces a fresh random UUID string on each newRequestId call.
 */
package ru.talneno.`as`.utils

import java.util.UUID

class XRequestIdGenerator {
    companion object {
        fun newRequestId() = UUID.randomUUID().toString()
    }
}
