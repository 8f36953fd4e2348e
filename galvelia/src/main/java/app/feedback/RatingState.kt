package app.feedback

/** The feedback prompt's chosen number of stars (0 = none yet). */
data class RatingState(val rating: Int)

/** The prompt opens with no star chosen. */
val initialRatingState = RatingState(0)
