package app.notifications.ui

/**
 * The status mapper; Koin gives it out as LoggingSink (ServiceFactories(12), known there as StatusMapper).
 */
class LoggingSink
