/*
 * Holds the promo list state for a lifecycle-scoped component. The constructor creates a mutable
 * state flow, exposes a read-only view of it, and then starts StateObserver and PromoLoader on
 * this.scope. Both receive this object.
 */
package app.model.promo;

import A8.H_2;

import kotlinx.coroutines.flow.StateFlow;
import D8.Y_2;
import kotlinx.coroutines.flow.MutableStateFlow;

import app.cart.CartStore;

import app.scope.LifecycleComponent;

import app.errors.ErrorHandler;

public final class PromoViewModel extends LifecycleComponent {
    public final ErrorHandler mapper;
    public final CartStore service;
    public final StateFlow stateFlow;
    public final MutableStateFlow state;

    public PromoViewModel(CartStore cartStore, ErrorHandler dispatcherProvider) {
        this.service = cartStore;
        this.mapper = dispatcherProvider;
        // the initial state starts with an empty item list
        this.state = Y_2.c(new PromoListState((7 & 1) != 0 ? kotlin.collections.EmptyList.INSTANCE : null, null, false));
        // Other code reads this view; only code that holds state can change the value.
        this.stateFlow = kotlinx.coroutines.flow.FlowKt.asStateFlow(this.state);
        // The state fields are assigned first, so the code started here sees them already set.
        H_2.A(this.scope, null, null, new StateObserver(this, null), 3);
        // PromoLoader is handed to H_2.A after StateObserver, with the same arguments.
        H_2.A(this.scope, null, null, new PromoLoader(this, null), 3);
    }
}
