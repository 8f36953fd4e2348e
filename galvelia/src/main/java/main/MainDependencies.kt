package main

/**
 * The main screens' dependencies under the name ModuleInitializer and the definitions use; one class
 * with app.main.MainDependencies, the type the root and AppDependencies ask Koin for.
 */
typealias MainDependencies = app.main.MainDependencies
