package notifications

/**
 * The push services a token can come from.
 */
enum class PushProvider {
    Google,
}
