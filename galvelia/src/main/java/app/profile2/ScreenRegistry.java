package app.profile2;

public abstract class ScreenRegistry {
    public static final Z.c_2 screenSet;

    static {
        SlotContentRenderer slotContentRenderer = SlotContentRenderer.INSTANCE;
        // Created once when the class initializes and then shared by every reader of screenSet.
        screenSet = new Z.c_2(15684274, slotContentRenderer, false);
    }

}
