/*
 * A ColorSet that always reports enabled and therefore always returns the light argument from
 * pick. It shares Palette's black-and-white pair and gray scale, and builds its own focusable
 * colours in the constructor.
 */
package colors;

public final class EnabledColors implements ColorSet {
   public final boolean enabled = true;
   public final ASBaseColors baseColors = Palette.blackAndWhite;
   public final GrayColors textColors = Palette.grays;
   public final FocusableColors focusableColors;

   public EnabledColors() {
      // Constructor code runs after the field initialisers, so baseColors is already set when its
      // black is read here. Moving this into an initialiser declared above baseColors would read
      // null.
      this.focusableColors = new FocusableColors(Palette.shades4.shade2, this.baseColors.black, new FocusableElementColor(Palette.shades3.shade8, Palette.shades4.shade5), Palette.shades4.shade5);
   }

   @Override
   public long pick(long light, long dark) {
      return !this.enabled ? dark : light;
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
      return this.enabled;
   }
}
