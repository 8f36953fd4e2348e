package colors;

public interface ColorSet {
   /**
    * DisabledColors always returns dark, and EnabledColors returns light while enabled.
    */
   long pick(long light, long dark);

   ASBaseColors baseColors();

   GrayColors textColors();

   FocusableColors focusableColors();

   boolean isEnabled();

   // The decompiled screens call the set by letter, in the order above: a = pick, b = baseColors,
   // c = textColors, d = focusableColors, e = isEnabled.
   default long a(long light, long dark) {
      return pick(light, dark);
   }

   default ASBaseColors b() {
      return baseColors();
   }

   default GrayColors c() {
      return textColors();
   }

   default FocusableColors d() {
      return focusableColors();
   }

   default boolean e() {
      return isEnabled();
   }
}
