package aa;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;

import com.arkivanov.decompose.extensions.compose.SubscribeAsStateKt;
import com.arkivanov.decompose.value.Value;

/**
 * Facade for an R8-merged static holder; U is Decompose's subscribeAsState (extensions-compose), l the
 * app's status label (TagLabel).
 */
public final class d_2 {
    private d_2() {
    }

    /** value.subscribeAsState() */
    public static <T> State<T> U(Value<? extends T> value, Composer composer) {
        return SubscribeAsStateKt.subscribeAsState(value, SnapshotStateKt.structuralEqualityPolicy(), composer, 0, 0);
    }

    /** The status label: text, its colour, an unused style slot, the background, an unused shape slot, modifier. */
    public static void l(String text, long textColor, Object unusedStyle, long backgroundColor, Object unusedShape, Modifier modifier,
            Composer composer, int changed) {
        TagLabel.draw(text, textColor, backgroundColor, modifier, composer);
    }
}
