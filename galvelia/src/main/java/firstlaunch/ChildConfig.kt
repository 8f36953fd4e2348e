package firstlaunch

/**
 * A child of the first-launch stack; saved with [ChildConfigCompanion.serializer].
 */
sealed interface ChildConfig
