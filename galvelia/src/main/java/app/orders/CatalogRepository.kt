package app.orders

import app.info.InfoState

/**
 * One of the app-wide dependencies Koin gathers into app.root.AppDependencies and the root component passes on to its screens (the root names it CatalogRepository too).
 */
interface CatalogRepository {
    /** What the info screen shows (app.components.ScreenComponent kind 8); one with none to give leaves it empty. */
    suspend fun loadInfo(): InfoState = InfoState(null, null)
}
