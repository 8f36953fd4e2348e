/*
 * Two shared Function2 instances with Compose's skip check: when the low two bits of the int
 * argument equal 2 and the Composer reports skipping, both call skipToGroupEnd. Otherwise id 0
 * calls D0.c with a color picked from the ColorSet read from ColorDefaults.lightLocal, and any
 * other id emits nothing.
 */
package app.ui4;

import O.D0;
import androidx.compose.runtime.Composer;
import colors.ColorDefaults;
import colors.ColorSet;
import colors.Palette;
import k0.r_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StyledContentLambda implements Function2 {
    public static final StyledContentLambda PREVIEW_CACHE = new StyledContentLambda(0);
    public static final StyledContentLambda TRANSPARENT_CACHE = new StyledContentLambda(1);
    public final int classId;

    public StyledContentLambda(int i) {
        this.classId = i;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                Composer composer = (Composer) obj;
                // For example, an argument of 6 (binary 110) has low bits 2, so the body is
                // skipped when the composer allows it; 7 has low bits 3 and always runs the body.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // ColorSet.pick chooses between shades3.lightTone and the value r_2.b builds
                    // from 0.3f and shades4.darkTone.
                    D0.c(null, 3, ((ColorSet) composer.consume(ColorDefaults.lightLocal)).pick(Palette.shades3.lightTone, r_2.b(0.3f, Palette.shades4.darkTone)), composer, 48, 1);
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
