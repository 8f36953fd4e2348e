/*
 * Recomposition callback that re-runs one of two PointScreens composables with the arguments
 * captured at construction. kind picks the target: 0 calls Presenter and any other value calls
 * IntentProcessing. Both branches cast the first argument to the composer and ignore the incoming
 * change int. They rebuild the flags from the stored value, so each rerun gets the same owner,
 * menu handler, callback and modifier.
 */
package app.pointstate;

import runtime.UnitValue;

import uimodifiers.ViewModifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import address.picker.model.MenuHandler;

import composeruntime.ChangedFlags;
import composeruntime.ComposeScope;

import pointui.PointScreens;

public final class SwitchingLambda implements Function2 {
    public final int flags;
    public final int kind;
    public final PointUiState owner;
    public final ViewModifier prepareAppThemeContent;
    public final MenuHandler scrollBehavior;
    public final Function1 state;

    public SwitchingLambda(PointUiState pointUiState, MenuHandler menuHandler, Function1 callback, ViewModifier viewModifier, int flags, int kind) {
        this.kind = kind;
        this.owner = pointUiState;
        this.scrollBehavior = menuHandler;
        this.state = callback;
        this.prepareAppThemeContent = viewModifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                ComposeScope composer = (ComposeScope) obj;
                ((Number) obj2).intValue();
                // ORs in the low bit before ChangedFlags.update, so stored flags 4 go in as 5.
                int changed = ChangedFlags.update(this.flags | 1);
                PointScreens.Presenter(this.owner, this.scrollBehavior, this.state, this.prepareAppThemeContent, composer, changed);
                return UnitValue.INSTANCE;
            }
            default: {
                ComposeScope composer = (ComposeScope) obj;
                ((Number) obj2).intValue();
                int changed = ChangedFlags.update(this.flags | 1);
                PointScreens.IntentProcessing(this.owner, this.scrollBehavior, this.state, this.prepareAppThemeContent, composer, changed);
                return UnitValue.INSTANCE;
            }
        }
    }
}
