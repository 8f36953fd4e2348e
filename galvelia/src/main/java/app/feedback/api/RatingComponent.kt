package app.feedback.api

/**
 * The rating screen's dependencies (RatingPair); Koin also binds RatingPair under this type
 * (ConfigLambda(22)).
 */
interface RatingComponent
