package settings

/**
 * The settings the home screen's repository takes.
 */
interface Settings
