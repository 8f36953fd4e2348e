/*
 * Component for the stories screen. The constructor creates a state holder starting at
 * StoriesState(null, false) and exposes a read-only view of it. It then launches
 * StoriesLoadCoroutine in the inherited scope. Both flows are assigned before the launch, so the
 * coroutine, which receives this component, finds them set.
 */
package app.stories;

import A8.H_2;

import kotlinx.coroutines.flow.StateFlow;

import D8.Y_2;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.search.MainDeps;

import app.scope.LifecycleComponent;

public final class StoriesComponent extends LifecycleComponent {
    public final MutableStateFlow stateHolder;
    public final StateFlow flowHolder;
    public final MainDeps deps;

    public StoriesComponent(MainDeps deps) {
        this.deps = deps;
        this.stateHolder = Y_2.c(new StoriesState(null, false));
        // asStateFlow gives a read-only view of the same flow, so any value written to stateHolder
        // is seen through getState.
        this.flowHolder = kotlinx.coroutines.flow.FlowKt.asStateFlow(stateHolder);
        // Starts loading in the component's own scope.
        StoriesLoadCoroutine loader = new StoriesLoadCoroutine(this, null);
        H_2.A(scope, null, null, loader, 3);
    }

    // The state as the stories screen reads it (ComponentWrapper: model.state).
    @SuppressWarnings("unchecked")
    public final StateFlow<StoriesState> getState() {
        return flowHolder;
    }
}
