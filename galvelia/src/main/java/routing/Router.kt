package routing

/**
 * The router the home screen's repository takes.
 */
interface Router
