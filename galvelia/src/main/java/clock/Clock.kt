package clock

/**
 * The clock the home screen's dependencies take.
 */
interface Clock
