package data

/** The home's menu source (SessionViewModel keeps it). */
interface DataSource
