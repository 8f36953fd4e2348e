package app.detail

/**
 * What the order result's detail dependencies are also bound as in Koin (ConfigLambda(8)).
 */
interface DetailSection
