package data

/**
 * The data source the home screen's dependencies take.
 */
interface DataSource
