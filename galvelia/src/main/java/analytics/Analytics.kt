package analytics

/**
 * The analytics the home screen's repository and dependencies take.
 */
interface Analytics
