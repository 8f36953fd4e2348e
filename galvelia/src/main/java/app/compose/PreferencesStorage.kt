package app.compose

/**
 * The app's general preferences (file app_preferences), implemented by AppPreferences.
 */
interface PreferencesStorage
