/*
 * No-argument action whose kind, fixed at construction, picks a navigation target on the owning
 * HomeComponent's childSlotRouter; every branch returns Unit.
 */
package app.home;

import callbacks.RouteCallback;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DispatchLambda implements Function0 {
    public final int kind;
    public final HomeComponent owner;

    public DispatchLambda(HomeComponent owner, int kind) { this.kind = kind; this.owner = owner; }

    @Override
    public Object invoke() {
        switch (this.kind) {
            // Kinds 0 and 1 first pass TRUE to cartCount, then route to MAIN or DETAILS with a
            // callback that does nothing.
            case 0: {
                HomeComponent comp = this.owner;
                comp.cartCount.invoke(Boolean.TRUE);
                Route ab = Route.MAIN;
                NoOpAction cb = new NoOpAction(0);
                comp.childSlotRouter.route(ab, cb);
                return Unit.INSTANCE;
            }
            case 1: {
                HomeComponent comp = this.owner;
                comp.cartCount.invoke(Boolean.TRUE);
                Route ab = Route.DETAILS;
                NoOpAction cb = new NoOpAction(3);
                comp.childSlotRouter.route(ab, cb);
                return Unit.INSTANCE;
            }
            // Every kind other than 0 or 1, for example 2 or -1, routes to DIALOG with a
            // RouteCallback on the component and leaves cartCount untouched.
            default: {
                HomeComponent comp = this.owner;
                comp.childSlotRouter.route(Route.DIALOG, new RouteCallback(4, comp));
                return Unit.INSTANCE;
            }
        }
    }
}
