package app.franchise.ui

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.compose.resources.OrderStringResources
import app.franchise.ProfileMainContent
import app.franchise.ProfileMainUiState
import app.profile2.DocumentHandler
import app.profile2.NavigationAction
import app.root.ActionInvoker
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.stringResource

/**
 * The profile's main screen: ProfileMainContent while the profile loads and once it has (settings,
 * bonuses, notifications and orders through their navigation actions, help through [onHelp], an
 * order card through [onOrder], the version line copying the app's info), then the franchise and
 * join-the-team rows.
 */
@Composable
fun FranchiseScreen(
    uiState: ProfileMainUiState,
    onHelp: ActionInvoker,
    onSettings: NavigationAction,
    onBonuses: NavigationAction,
    onNotifications: NavigationAction,
    onOrders: NavigationAction,
    onOrder: DocumentHandler,
    onFranchise: () -> Unit,
    onJoinTeam: () -> Unit,
    onCopy: () -> Unit,
    modifier: Modifier,
) {
    Column(modifier) {
        AnimatedContent(
            uiState.isLoading,
            Modifier.weight(1f),
            content = ProfileMainContent(uiState, onBonuses, { onHelp.invoke() }, { onSettings.invoke() }, onOrder, onNotifications, onOrders, onCopy),
        )
        TextButton(onFranchise) { Text(stringResource(OrderStringResources(25).invoke() as StringResource)) }
        TextButton(onJoinTeam) { Text(stringResource(OrderStringResources(28).invoke() as StringResource)) }
    }
}
