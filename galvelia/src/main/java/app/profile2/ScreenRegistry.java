/*
 * Keeps one Compose lambda in a static field, built once at class initialisation from
 * SlotContentRenderer.INSTANCE via composableLambdaInstance.
 */
package app.profile2;

public abstract class ScreenRegistry {
    public static final androidx.compose.runtime.internal.ComposableLambda screenSet;

    static {
        SlotContentRenderer slotContentRenderer = SlotContentRenderer.INSTANCE;
        screenSet = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(15684274, false, slotContentRenderer);
    }

}
