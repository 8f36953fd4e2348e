package prefs

/**
 * A preferences DataStore that takes over the SharedPreferences file of the same [name] on first
 * use (DispatchFunction kind 4 makes its migration list).
 */
class SharedPrefsConfig(val name: String)
