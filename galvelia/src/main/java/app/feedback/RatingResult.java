package app.feedback;

/**
 * The rating prompt's result (PositiveRating carries the stars given).
 */
public abstract class RatingResult {
}
