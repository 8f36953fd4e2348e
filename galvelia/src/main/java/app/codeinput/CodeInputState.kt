package app.codeinput

/** The promo-code sheet's field (RatingScreenContent variant 4): the code typed and whether it may be sent. */
data class CodeInputState(val text: String, val isSubmitEnabled: Boolean)
