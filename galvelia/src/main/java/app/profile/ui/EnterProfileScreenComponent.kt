package app.profile.ui

/**
 * A profile screen component ProfileDiModule declares (a new one on each lookup).
 */
class EnterProfileScreenComponent
