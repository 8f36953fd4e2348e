/*
 * Broadcast receiver that, on its first delivery, calls f() on every value registered in g.k while
 * holding the g.j lock. It then unregisters itself through the context it was built with.
 */
package app.init;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;

public final class AppInitReceiver extends BroadcastReceiver {
    public static final AtomicReference instance = new AtomicReference();
    public final Context context;

    public AppInitReceiver(Context context) {
        this.context = context;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Holding g.j keeps g.k from changing while its live values view is walked.
        synchronized (g.j) {
            Iterator it = g.k.values().iterator();
            while (it.hasNext()) {
                ((g) it.next()).f();
            }
        }
        // Uses the stored constructor context rather than the callback's context, so the receiver
        // must have been registered through that same context.
        this.context.unregisterReceiver(this);
    }
}
