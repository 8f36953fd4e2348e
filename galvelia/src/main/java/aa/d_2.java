package aa;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

import com.arkivanov.decompose.extensions.compose.SubscribeAsStateKt;
import com.arkivanov.decompose.value.Value;

/**
 * Facade for an R8-merged static holder; U is Decompose's subscribeAsState (extensions-compose).
 */
public final class d_2 {
    private d_2() {
    }

    /** value.subscribeAsState() */
    public static <T> State<T> U(Value<? extends T> value, Composer composer) {
        return SubscribeAsStateKt.subscribeAsState(value, SnapshotStateKt.structuralEqualityPolicy(), composer, 0, 0);
    }
}
