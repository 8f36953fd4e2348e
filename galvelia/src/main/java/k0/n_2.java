package k0;

import androidx.compose.ui.graphics.AndroidPaint_androidKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.Paint;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;

/**
 * Facade for the R8-merged holder of androidx.compose.ui.graphics top-level functions (ColorKt,
 * RectangleShapeKt, Paint). Colors are passed as their packed long value.
 */
public final class n_2 {
    /** RectangleShape */
    public static final Shape a = RectangleShapeKt.getRectangleShape();

    private n_2() {
    }

    /** Color(argb) */
    public static long e(long color) {
        return ColorKt.Color(color);
    }

    /** Color(argb) from an int */
    public static long c(int color) {
        return ColorKt.Color(color);
    }

    /** Paint() */
    public static Paint j() {
        return AndroidPaint_androidKt.Paint();
    }
}
