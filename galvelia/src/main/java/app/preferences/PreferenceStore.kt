package app.preferences

/**
 * The text formatter; Koin gives it out as PreferenceStore (ServiceFactories(4), known there as TextFormatter).
 */
class PreferenceStore
