package ru.talneno.`as`.domain.data.models.more

/**
 * App theme the user chose; DEVICE follows the system's night mode. Stored by name.
 */
enum class Themes {
    LIGHT,
    DARK,
    DEVICE;

    companion object {
        /** null for an empty or unknown name. */
        fun fromName(name: String): Themes? = values().firstOrNull { it.name == name }
    }
}
