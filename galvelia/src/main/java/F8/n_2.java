package F8;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

/**
 * Facade for R8's holder of kotlinx.coroutines' main dispatcher loader: a.e = the Main dispatcher
 * (what MainScope() puts after its SupervisorJob).
 */
public final class n_2 {
    public static final n_2 a = new n_2();

    public final MainCoroutineDispatcher e = Dispatchers.getMain();

    private n_2() {
    }
}
