/*
 * Instance-keeper entry that holds one LazyListState starting at item 0 with offset 0; destruction
 * releases nothing.
 */
package app.home;

import androidx.compose.foundation.lazy.LazyListState;

public final class LifecycleHolder implements com.arkivanov.essenty.instancekeeper.InstanceKeeper.Instance {
    public LifecycleHolder() { this.cache = new LazyListState(0, 0); }

    @Override
    public void onDestroy() {}

    public final LazyListState cache;
}
