/*
 * An immutable pair of focused and unfocused colours with value equality. equals compares each
 * colour through k0.r_2.c, hashCode combines the two long hashes, and toString formats each colour
 * through k0.r_2.i.
 */
package colors;

public final class FocusableElementColor {
   public final long focusedColor;
   public final long unfocusedColor;

   public FocusableElementColor(long focusedColor, long unfocusedColor) {
      this.focusedColor = focusedColor;
      this.unfocusedColor = unfocusedColor;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof FocusableElementColor)) {
         return false;
      } else {
         FocusableElementColor that = (FocusableElementColor)other;
         if (!k0.r_2.c(this.focusedColor, that.focusedColor)) {
            return false;
         } else {
            return k0.r_2.c(this.unfocusedColor, that.unfocusedColor);
         }
      }
   }

   @Override
   public int hashCode() {
      int ignored = k0.r_2.j;
      // The result is 31 times the first hash plus the second, so swapping the two colours usually
      // changes it. For example, focused 1 and unfocused 2 give 31*1+2 = 33.
      return Long.hashCode(this.focusedColor) * 31 + Long.hashCode(this.unfocusedColor);
   }

   @Override
   public String toString() {
      return "FocusableElementColor(focusedColor=" + k0.r_2.i(this.focusedColor) + ", unfocusedColor=" + k0.r_2.i(this.unfocusedColor) + ")";
   }
}
