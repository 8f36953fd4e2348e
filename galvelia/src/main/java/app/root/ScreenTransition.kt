/*
 * Builds back-handling transformers for Decompose stack and slot navigation, and the Compose
 * animation used when the active stack child changes. Each transformer returns a function that
 * produces the popped state, or null when back is disabled or there is nothing to pop. The
 * transition spec uses a plain cross-fade when either side is a fade-style screen; otherwise it
 * adds a horizontal slide whose direction follows the forward flag.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")

package app.root

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.togetherWith
import app.crossfade.CrossfadeScreenComponent
import app.fade.FadeScreenComponent
import com.arkivanov.decompose.router.stack.StackNavState
import component.RenderableComponent as ScreenComponent
import com.arkivanov.decompose.router.slot.SlotNavState
import com.arkivanov.decompose.router.stack.ChildStack

/**
 * With configurations [A, B, C], back yields [A, B]; a single-entry stack yields null, so the root
 * entry is never popped.
 */
fun <C : Any> stackBackTransformer(backEnabled: Boolean): (StackNavState<C>) -> (() -> StackNavState<C>)? = { state ->
    if (backEnabled && state.configurations.size > 1) {
        { StackNavState(state.configurations.dropLast(1)) }
    } else {
        null
    }
}

fun <C : Any> slotBackTransformer(backEnabled: Boolean): (SlotNavState<C>) -> (() -> SlotNavState<C>)? = { state ->
    if (backEnabled && state.configuration != null) {
        { SlotNavState<C>(null) }
    } else {
        null
    }
}

fun stackTransitionSpec(
    forward: Boolean
): AnimatedContentTransitionScope<ChildStack<*, ScreenComponent>>.() -> ContentTransform = {
    val a1 = initialState.active.instance
    val a2 = targetState.active.instance
    // These screens only cross-fade, all others also slide
    if (a1 is CrossfadeScreenComponent || a2 is CrossfadeScreenComponent || a1 is FadeScreenComponent || a2 is FadeScreenComponent) {
        val enter = fadeIn(tween(220))
        val exit = fadeOut(tween(180))
        enter togetherWith exit
    } else if (forward) { // forward
        // The slide offset lambda receives the full width: forward enters from the right and exits
        // to the left, and backward mirrors this.
        val enter = fadeIn(tween(200)) + slideInHorizontally(tween(250)) { it }
        val exit = fadeOut(tween(180)) + slideOutHorizontally(tween(300)) { -it }
        enter togetherWith exit
    } else { // backward
        val enter = fadeIn(tween(200)) + slideInHorizontally(tween(300)) { -it }
        val exit = fadeOut(tween(180)) + slideOutHorizontally(tween(250)) { it }
        enter togetherWith exit
    }
}
