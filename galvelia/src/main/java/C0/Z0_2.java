package C0;

/**
 * Facade for Compose UI's minified platform holder C0.Z0_2 (a view holder of androidx.compose.ui
 * platform): a = the value it forwards a new float to (i).
 */
public final class Z0_2 {
    /** What takes the holder's float value. */
    public interface FloatSink {
        void i(float value);
    }

    public final FloatSink a;

    public Z0_2(FloatSink a) {
        this.a = a;
    }
}
