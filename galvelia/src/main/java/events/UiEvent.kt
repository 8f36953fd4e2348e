package events

/**
 * An event the screen sends; the module lambdas that take one only check its type.
 */
interface UiEvent
