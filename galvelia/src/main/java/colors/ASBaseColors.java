package colors;

/**
 * A pair of color longs with value equality. Each field is compared and formatted through k0.r_2
 * helpers.
 */
public final class ASBaseColors {
   public final long black;
   public final long white;

   /** The colour of text on the light background, as the replacement screen's count reads it: black. */
   public final long inverse;

   public ASBaseColors(long black, long white) {
      this.black = black;
      this.white = white;
      this.inverse = black;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ASBaseColors)) {
         return false;
      } else {
         ASBaseColors that = (ASBaseColors)other;
         if (!k0.r_2.c(this.black, that.black)) {
            return false;
         } else {
            return k0.r_2.c(this.white, that.white);
         }
      }
   }

   @Override
   public int hashCode() {
      // The read of k0.r_2.j is discarded. The hash is Long.hashCode(black) * 31 +
      // Long.hashCode(white).
      int ignored = k0.r_2.j;
      return Long.hashCode(this.black) * 31 + Long.hashCode(this.white);
   }

   @Override
   public String toString() {
      return "ASBaseColors(black=" + k0.r_2.i(this.black) + ", white=" + k0.r_2.i(this.white) + ")";
   }

   // The decompiled screens read the pair by letter: a = black, b = white.
   public long getA() {
      return this.black;
   }

   public long getB() {
      return this.white;
   }
}
