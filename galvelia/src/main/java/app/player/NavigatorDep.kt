package app.player

/**
 * What QueueController is given out as besides its own type.
 */
interface NavigatorDep
