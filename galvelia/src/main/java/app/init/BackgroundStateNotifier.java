/*
 * Relays background-state changes to listeners under the g.j lock. It visits every g in g.k whose
 * e flag is set and walks that instance's i listeners.
 */
package app.init;

import android.util.Log;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;

public final class BackgroundStateNotifier implements a4.b_2 {
    public static final AtomicReference instance = new AtomicReference();

    @Override
    public final void a(boolean background) {
        synchronized (g.j) {
            // Walks a snapshot copy, so changes made to g.k during listener calls do not disturb
            // this loop.
            Iterator it = new ArrayList(g.k.values()).iterator();
            while (it.hasNext()) {
                g app = (g) it.next();
                // Instances whose e flag is false are skipped entirely, including their listeners.
                if (app.e.get()) {
                    Log.d("FirebaseApp", "Notifying background state change listeners.");
                    Iterator it2 = app.i.iterator();
                    while (it2.hasNext()) {
                        d_2 listener = (d_2) it2.next();
                        g owner = listener.a;
                        // Only a move to foreground does work, calling b() on the listener owner's
                        // h value. The background branch only touches owner, which throws if it is
                        // null.
                        if (!background) {
                            ((N4.d_2) owner.h.get()).b();
                        } else {
                            owner.getClass();
                        }
                    }
                }
            }
        }
    }
}
