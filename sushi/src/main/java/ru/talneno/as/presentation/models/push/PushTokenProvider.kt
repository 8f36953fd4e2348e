package ru.talneno.`as`.presentation.models.push

/**
 * Service that issued the stored push token: Firebase (FCM) or Huawei (HMS). Stored by name.
 */
enum class PushTokenProvider {
    FCM,
    HMS;

    companion object {
        /** null for a missing or unknown name. */
        fun fromName(name: String?): PushTokenProvider? = values().firstOrNull { it.name == name }
    }
}
