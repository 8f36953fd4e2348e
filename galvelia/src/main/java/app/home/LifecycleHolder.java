package app.home;

import A.H_2;

/**
 * onDestroy does nothing, so the cache made with (0, 0) lives as long as this holder.
 */
public final class LifecycleHolder implements x3.b_2 {
    public LifecycleHolder() { this.cache = new H_2(0, 0); }

    @Override
    public void onDestroy() {}

    public final H_2 cache;
}
