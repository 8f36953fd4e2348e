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
}
