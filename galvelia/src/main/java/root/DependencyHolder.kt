package root

/**
 * What Koin hands MainActivity to build the root component from: the app-wide dependencies
 * (app.root.AppDependencies).
 */
interface DependencyHolder
