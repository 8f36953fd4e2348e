package app.ui.preview

/**
 * The preview screen's dependencies, a Koin definition of ConfigLambda(29).
 */
class PreviewDeps
