package product

import kotlinx.serialization.Serializable

/**
 * A document to show: its page address and title (the profile's document and receipt configs
 * carry it, so it is saved with the stack).
 */
@Serializable
data class ComponentArgs(val url: String, val title: String)
