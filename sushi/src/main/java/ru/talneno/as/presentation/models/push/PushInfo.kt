/*
 * Value holder pairing a push notification's text with its PushType and target identifier.
 */
package ru.talneno.`as`.presentation.models.push

data class PushInfo(
    val title: String,
    val message: String,
    val type: PushType,
    val targetId: String,
)
