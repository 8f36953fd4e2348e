package app.player

/**
 * What PlayerController is given out as besides its own type.
 */
interface PlayerStateObserver
