/*
 * A ColorSet whose pick always returns the dark argument and whose isEnabled always returns false.
 * It exposes a base pair, a gray text scale and a focusable colour set, all built once when the
 * instance is created.
 */
package colors;

public final class DisabledColors implements ColorSet {
   /**
    * Built from two literal colours rather than Palette.blackAndWhite, so changes to the palette's
    * pair do not reach this set.
    */
   public final ASBaseColors baseColors = new ASBaseColors(
      k0.n_2.e(4294967295L), k0.n_2.e(4280032284L)
   );
   /**
    * Fourteen entries, mostly Palette.grays. The second and twelfth are literal colours instead,
    * and the twelfth uses the same literal as the base pair's second colour.
    */
   public final GrayColors textColors = new GrayColors(
         Palette.grays.gray1,
         k0.n_2.e(4279308561L),
         Palette.grays.gray3,
         Palette.grays.gray4,
         Palette.grays.gray5,
         Palette.grays.gray6,
         Palette.grays.gray7,
         Palette.grays.gray8,
         Palette.grays.gray9,
         Palette.grays.gray10,
         Palette.grays.gray11,
         k0.n_2.e(4280032284L),
         Palette.grays.gray13,
         Palette.grays.gray14
      );
   public final FocusableColors focusableColors = new FocusableColors(
      Palette.shades4.shade10,
      Palette.blackAndWhite.white,
      new FocusableElementColor(Palette.shades4.shade6, Palette.shades4.shade6),
      Palette.shades4.shade6
   );

   @Override
   public long pick(long light, long dark) {
      return dark;
   }

   @Override
   public ASBaseColors baseColors() {
      return this.baseColors;
   }

   @Override
   public GrayColors textColors() {
      return this.textColors;
   }

   @Override
   public FocusableColors focusableColors() {
      return this.focusableColors;
   }

   @Override
   public boolean isEnabled() {
      return false;
   }
}
