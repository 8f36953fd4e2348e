/*
 * ProfileMainContent returns a composable lambda meant as AnimatedContent content, whose Boolean
 * target state picks between a centered loading indicator and the profile screen. The profile
 * branch reads name, phone, balance, recent orders and the unread-notification flag from a
 * ProfileMainUiState and stacks them in one scrolling column with fixed dp spacing, followed by
 * help and settings actions and a version footer. The function keeps no state of its own apart
 * from the remembered scroll position, and user interactions are handed to the callbacks passed
 * in.
 */
package app.franchise

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.config.OrderItem
import app.config2.AppConfig
import app.core.generated.resources.Res as CoreRes
import app.core.generated.resources.ic_notifications
import app.core.generated.resources.notifications
import app.franchise.generated.resources.Res
import app.franchise.generated.resources.app_version
import app.franchise.generated.resources.help_subtitle
import app.franchise.generated.resources.help_title
import app.franchise.generated.resources.ic_help
import app.franchise.generated.resources.ic_receipt
import app.franchise.generated.resources.ic_settings
import app.core.generated.resources.orders
import app.franchise.generated.resources.settings_subtitle
import app.franchise.generated.resources.settings_title
import app.profile2.DocumentHandler
import app.profile2.NavigationAction
import app.theme.LocalAppTypography
import app.ui.LoadingIndicator
import app.util.OrderCard
import colors.ColorDefaults
import colors.Palette
import colors.Theme
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

// Content for each AnimatedContent state: a loader while loading, the scrollable profile otherwise.
internal fun ProfileMainContent(
    uiState: ProfileMainUiState,
    onBackClick: NavigationAction,
    onHelpClick: () -> Unit,
    onSettingsClick: () -> Unit,
    onOrderClick: DocumentHandler,
    onEditClick: NavigationAction,
    onLogoutClick: NavigationAction,
    onPhoneClick: () -> Unit
): @Composable AnimatedContentScope.(Boolean) -> Unit = { isLoading ->
    if (isLoading) {
        // The Box fills the whole animated area, so the indicator sits in the middle of the screen
        // and not in the top-left corner.
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            LoadingIndicator()
        }
    } else {
        // The scroll state is remembered inside this branch, so it leaves composition whenever
        // loading turns true, and the list starts again at the top after each loading phase.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
        ) {
            // Every full-width block uses 16dp horizontal padding, which keeps the header,
            // bonuses, cards and buttons on one shared edge.
            InitialLetterHeader(
                name = uiState.name,
                phone = uiState.phone,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
            )

            Spacer(Modifier.height(16.dp))

            BonusesSection(
                balance = uiState.balance,
                onBonusClick = onBackClick,
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .fillMaxWidth()
            )

            Spacer(Modifier.height(16.dp))

            // Each order adds one card and one 16dp spacer, so three orders add three of each.
            // With an empty list, the spacer after the bonuses leads straight into the button row.
            for (orderItem in uiState.lastOrders) {
                // The click lambda captures this iteration's orderItem, so each card passes its
                // own item to onOrderClick.
                OrderCard(
                    uiState = orderItem,
                    onClick = { onOrderClick(orderItem) },
                    modifier = Modifier.padding(horizontal = 16.dp)
                )

                Spacer(Modifier.height(16.dp))
            }

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
            ) {
                // The selected look follows hasUnreadNotifications, so it changes whenever a new
                // state with a different flag is composed.
                IconLabelButton(
                    iconRes = painterResource(CoreRes.drawable.ic_notifications),
                    label = stringResource(CoreRes.string.notifications),
                    onClick = onEditClick,
                    modifier = Modifier.weight(1f),
                    isSelected = uiState.hasUnreadNotifications
                )
                // Both buttons take weight 1f, so they split the width left after the padding and
                // this gap. On a 360dp screen each gets (360 - 32 - 8) / 2 = 160dp.
                Spacer(Modifier.width(8.dp))
                IconLabelButton(
                    iconRes = painterResource(Res.drawable.ic_receipt),
                    label = stringResource(CoreRes.string.orders),
                    onClick = onLogoutClick,
                    modifier = Modifier.weight(1f)
                )
            }

            Spacer(Modifier.height(16.dp))

            // The help and settings rows share the same layout and differ only in their string and
            // icon resources and their callback.
            ActionButton(
                title = stringResource(Res.string.help_title),
                subtitle = stringResource(Res.string.help_subtitle),
                iconRes = painterResource(Res.drawable.ic_help),
                onClick = onHelpClick,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
            )

            Spacer(Modifier.height(8.dp))

            ActionButton(
                title = stringResource(Res.string.settings_title),
                subtitle = stringResource(Res.string.settings_subtitle),
                iconRes = painterResource(Res.drawable.ic_settings),
                onClick = onSettingsClick,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
            )

            Spacer(Modifier.height(18.dp))

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center
            ) {
                // The current versionName from AppConfig fills the argument of the app_version
                // string, and the text spans the full row so it can be centered.
                Text(
                    text = stringResource(Res.string.app_version, AppConfig.versionName()),
                    modifier = Modifier
                        .fillMaxWidth()
                        .pointerInput(Unit) {
                            // Because pointerInput is keyed on Unit, the tap detector is set up
                            // once and keeps calling the onPhoneClick captured on first
                            // composition.
                            detectTapGestures(onTap = { onPhoneClick() })
                        },
                    color = Color(Palette.shades4.shade400.toULong()),
                    textAlign = TextAlign.Center,
                    style = LocalAppTypography.current.m.a.a
                )
            }
        }
    }
}
