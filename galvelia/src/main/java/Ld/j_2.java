/*
 * Captures every argument of ProfileScreen (the screen state, nine callbacks and a modifier)
 * together with its two words of changed flags, so that a recompose scope can rebuild the whole
 * screen. invoke passes the arguments back in the order in which they were received.
 */
package Ld;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.franchise.ProfileMainUiState;
import app.ui.util.ProfileScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of ProfileScreen (a recompose scope's block): calls it again with the same
 * arguments.
 */
public final class j_2 implements Function2<Composer, Integer, Unit> {
    /**
     * This is the state object captured at the first call. A rerun through this lambda shows this
     * same object, not a newer one.
     */
    private final ProfileMainUiState state;
    private final Function0 onBack;
    private final Function0 onToolbarAction;
    private final Function0 onPrimaryAction;
    private final Function0 onSecondaryAction;
    private final Function0 onTertiaryAction;
    private final Function1 onSelect;
    private final Function0 onFranchise;
    private final Function0 onJoinTeam;
    private final Function0 onVersionClick;
    private final Modifier modifier;
    /**
     * changed1 holds the flags of the parameters that do not fit in the first word. Eleven
     * parameters need two flag words, and bit 0 belongs to the first word only.
     */
    private final int changed;
    private final int changed1;

    @SuppressWarnings("rawtypes")
    public j_2(ProfileMainUiState state, Function0 onBack, Function0 onToolbarAction, Function0 onPrimaryAction,
            Function0 onSecondaryAction, Function0 onTertiaryAction, Function1 onSelect, Function0 onFranchise,
            Function0 onJoinTeam, Function0 onVersionClick, Modifier modifier, int changed, int changed1) {
        this.state = state;
        this.onBack = onBack;
        this.onToolbarAction = onToolbarAction;
        this.onPrimaryAction = onPrimaryAction;
        this.onSecondaryAction = onSecondaryAction;
        this.onTertiaryAction = onTertiaryAction;
        this.onSelect = onSelect;
        this.onFranchise = onFranchise;
        this.onJoinTeam = onJoinTeam;
        this.onVersionClick = onVersionClick;
        this.modifier = modifier;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Unit invoke(Composer composer, Integer ignored) {
        // Only the first word gets bit 0 added, because that is where the rerun marker lives.
        // changed1 goes through updateChangedFlags without it.
        ProfileScreenKt.ProfileScreen(state, onBack, onToolbarAction, onPrimaryAction, onSecondaryAction, onTertiaryAction,
                onSelect, onFranchise, onJoinTeam, onVersionClick, modifier, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), RecomposeScopeImplKt.updateChangedFlags(changed1));
        return Unit.INSTANCE;
    }
}
