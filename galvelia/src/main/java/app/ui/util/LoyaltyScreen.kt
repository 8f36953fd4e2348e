/*
 * Builds the loyalty balance screen from Compose pieces: a rounded surface card, a pill-shaped
 * container and the screen that uses them. LoyaltyScreen stacks a top bar over a scrolling column
 * that holds a tinted balance card and two SurfaceCards, whose content comes from
 * LoyaltyCardContent. Every themed colour comes from LocalAppColors.pick choosing between two
 * palette entries, with the Long result turned into a Color through its ULong constructor. The
 * screen reads only the balance from its ItemClickAction, and the caller supplies the back and
 * program callbacks.
 */
package app.ui.util

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import app.compose.resources.OrderStringResources
import app.theme.LocalAppColors
import app.theme.LocalAppTypography
import colors.Palette
import loyalty.ItemClickAction
import loyalty.LoyaltyCardContent
import loyalty.LoyaltyResources
import app.cart.CartStore
import app.util.launchRequest
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.imageResource
import org.jetbrains.compose.resources.painterResource

/**
 * The helpers the screens call as AppHelpers members (R8 merged them with AppHelpers.kt's): the
 * loyalty (avtorubles) screen, its cards and its chips.
 */
@Suppress("UNCHECKED_CAST")
object AppHelpers {
    /** Loads the cart again in the cart's scope (the start, once an address is known). */
    fun launchRequest(cart: CartStore) = cart.launchRequest()

    /**
     * The order is clip, width, background, then padding, so the fill follows the rounded shape
     * and contentPadding insets the content inside that fill, not outside it.
     */
    @Composable
    fun SurfaceCard(
        modifier: Modifier = Modifier,
        shape: Shape = RoundedCornerShape(24.dp),
        color: Color? = null,
        contentPadding: PaddingValues = PaddingValues(0.dp),
        content: @Composable BoxScope.() -> Unit,
    ) {
        // An explicit color wins; null falls back to the themed gray chosen by pick.
        val background = color ?: Color(LocalAppColors.current.pick(Palette.grays.shade50, Palette.grays.shade900).toULong())
        Box(
            modifier = modifier
                .clip(shape)
                .fillMaxWidth()
                .background(background)
                .padding(contentPadding),
            contentAlignment = Alignment.CenterStart,
        ) {
            // Content runs in BoxScope and sits at CenterStart unless it aligns itself.
            content()
        }
    }

    /**
     * A null modifier is treated as a plain Modifier.
     */
    @Composable
    fun CenteredContainer(modifier: Modifier?, content: @Composable () -> Unit) {
        val colors = LocalAppColors.current
        // RoundedCornerShape(50) rounds by 50 percent of the size, so the box is always a full
        // capsule whatever its height.
        Box(
            modifier = (modifier ?: Modifier)
                .clip(RoundedCornerShape(50))
                .background(Color(colors.pick(Palette.grays.shade100, Palette.grays.shade800).toULong()))
                .padding(16.dp, 7.dp),
            contentAlignment = Alignment.Center,
        ) {
            content()
        }
    }

    /**
     * onBack goes to the top bar, and onLoyaltyProgram fires only from the second card.
     */
    @Composable
    fun LoyaltyScreen(
        state: ItemClickAction,
        onBack: () -> Any?,
        onLoyaltyProgram: () -> Unit,
        modifier: Modifier = Modifier,
    ) {
        val colors = LocalAppColors.current
        val typography = LocalAppTypography.current
        Column(
            modifier = modifier
                .fillMaxSize()
                .background(Color(colors.pick(Palette.blackAndWhite.white, Palette.blackAndWhite.black).toULong()))
                .statusBarsPadding(),
        ) {
            // The top bar is drawn outside the scrolling column, so it stays fixed while the cards
            // scroll.
            t0.c_2.a(
                Le.p0_2.Large,
                onBack,
                title = org.jetbrains.compose.resources.stringResource(OrderStringResources(0).invoke() as StringResource),
            )
            // rememberScrollState keeps the scroll position across recompositions.
            Column(modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
                Spacer(Modifier.height(25.dp))
                // The image is loaded during composition and captured by the drawBehind lambda
                // below.
                val cardImage = imageResource(LoyaltyResources.rowIcon)
                // drawBehind comes after clip, so the protruding part of the image is cut at the
                // rounded edge. The translucent tint comes later in the chain and is painted over
                // the image.
                Box(
                    modifier = Modifier
                            .padding(horizontal = 16.dp)
                            .fillMaxWidth()
                            .height(169.dp)
                        .clip(RoundedCornerShape(24.dp))
                        // The avtorubles image, 196 by 200 dp, stands out 22 dp past the card's end.
                        .drawBehind {
                            val imageSize = IntSize(196.dp.roundToPx(), 200.dp.roundToPx())
                            // Worked example at density 1 with a card 328 px wide: x = 328 - 196 +
                            // 22 = 154, so the image covers 154 to 350 and the last 22 px are
                            // clipped.
                            drawImage(cardImage, dstOffset = IntOffset(size.width.toInt() - imageSize.width + 22.dp.roundToPx(), 0), dstSize = imageSize)
                        }
                        .background(Color(Palette.accentB.toULong()).copy(alpha = 0.1f), RoundedCornerShape(24.dp)),
                ) {
                    // The 24dp padding leaves 169 - 48 = 121dp of height, and SpaceEvenly spreads
                    // the label and the balance row over it.
                    Column(
                        modifier = Modifier.padding(24.dp).fillMaxSize(),
                        verticalArrangement = Arrangement.SpaceEvenly,
                    ) {
                        Text(
                            text = org.jetbrains.compose.resources.stringResource(OrderStringResources(3).invoke() as StringResource),
                            color = Color(colors.pick(Palette.blackAndWhite.black, Palette.blackAndWhite.white).toULong()),
                            style = typography.k.a.b,
                        )
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            // The balance is converted to Float before it is formatted.
                            Text(
                                text = h4.a_2.F(state.balance.toFloat()),
                                color = Color(colors.pick(Palette.blackAndWhite.black, Palette.blackAndWhite.white).toULong()),
                                style = typography.b.a.c,
                            )
                            // The icon uses the same resource as the background image, tinted
                            // accentB and sized 40 by 22 after a 10dp gap.
                            Icon(
                                painter = painterResource(LoyaltyResources.rowIcon),
                                contentDescription = null,
                                modifier = Modifier.padding(start = 10.dp).size(40.dp, 22.dp),
                                tint = Color(Palette.accentB.toULong()),
                            )
                        }
                    }
                }
                Spacer(Modifier.height(16.dp))
                // The card content is an unchecked cast of LoyaltyCardContent.fullWidthCard to a
                // BoxScope composable.
                SurfaceCard(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                    content = LoyaltyCardContent.fullWidthCard as @Composable BoxScope.() -> Unit,
                )
                Spacer(Modifier.height(16.dp))
                // Padding comes before clip and clickable, so the 16dp side margins do not respond
                // to taps, and the ripple stays inside the rounded corners.
                SurfaceCard(
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .clip(RoundedCornerShape(24.dp))
                        .clickable(onClick = onLoyaltyProgram)
                        .fillMaxWidth(),
                    content = LoyaltyCardContent.halfWidthCard as @Composable BoxScope.() -> Unit,
                )
                // The spacer takes the navigation bar's height, so the last card can scroll clear
                // of the system bar.
                Spacer(Modifier.navigationBarsPadding())
            }
        }
    }
}
