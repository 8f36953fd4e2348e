package ui.component

/**
 * The input validator; Koin gives it out as FileCache (ServiceFactories(7), known there as InputValidator).
 */
class FileCache
