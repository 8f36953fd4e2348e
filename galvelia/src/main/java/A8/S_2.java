package A8;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * Facade for R8's static holder of kotlinx.coroutines Dispatchers: a = the first of its
 * dispatchers, Default.
 */
public final class S_2 {
    private S_2() {
    }

    public static final CoroutineDispatcher a = Dispatchers.getDefault();
}
