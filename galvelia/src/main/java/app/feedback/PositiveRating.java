/*
 * Holds a single int rating and compares, hashes and prints by that number alone, so two instances
 * with the same rating are equal.
 */
package app.feedback;

import C.v0_2;

public final class PositiveRating extends RatingResult {
   public final int rating;

   public PositiveRating(int rating) {
      this.rating = rating;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         // Objects of any other class are never equal to this one, even when they hold the same
         // number.
         return !(other instanceof PositiveRating) ? false : this.rating == ((PositiveRating)other).rating;
      }
   }

   @Override
   public int hashCode() {
      return Integer.hashCode(this.rating);
   }

   @Override
   public String toString() {
      return v0_2.i(new StringBuilder("Positive(rating="), this.rating, ")");
   }
}
