package Ld;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;

import app.franchise.ProfileMainContentKt;
import app.franchise.ProfileMainUiState;
import app.profile2.DocumentHandler;
import app.profile2.NavigationAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

/**
 * Content lambda of ProfileScreen's AnimatedContent (keyed on the loading flag): the profile's
 * main content, app.franchise.ProfileMainContent, with the screen's callbacks (bonuses, franchise,
 * join the team, an order, notifications, orders, the version line).
 */
public final class m_2 implements Function4<AnimatedContentScope, Boolean, Composer, Integer, Unit> {
    private final Function4<AnimatedContentScope, Boolean, Composer, Integer, Unit> content;

    @SuppressWarnings({"unchecked", "rawtypes"})
    public m_2(ProfileMainUiState state, Function0 onBonuses, Function0 onFranchise, Function0 onJoinTeam, Object onOrder,
            Function0 onNotifications, Function0 onOrders, Function0 onVersion) {
        this.content = ProfileMainContentKt.ProfileMainContent(state, (NavigationAction) onBonuses, onFranchise, onJoinTeam,
                (DocumentHandler) onOrder, (NavigationAction) onNotifications, (NavigationAction) onOrders, onVersion);
    }

    @Override
    public Unit invoke(AnimatedContentScope scope, Boolean isLoading, Composer composer, Integer changed) {
        return content.invoke(scope, isLoading, composer, changed);
    }
}
