package r;

import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.DurationBasedAnimationSpec;
import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.InfiniteRepeatableSpec;
import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.animation.core.InfiniteTransitionKt;
import androidx.compose.animation.core.RepeatMode;
import androidx.compose.animation.core.SpringSpec;
import androidx.compose.animation.core.TweenSpec;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

/**
 * Facade for R8's holder of Compose's animation specs (AnimationSpecKt, with InfiniteTransitionKt merged
 * in): r = spring with the given stiffness and visibility threshold and the default damping ratio,
 * s = tween, p = infiniteRepeatable, q = rememberInfiniteTransition, g = animateFloat. A mask marks the
 * arguments left to their defaults; a null threshold or label is the default.
 */
public final class d_2 {
    private d_2() {
    }

    /** spring(stiffness = stiffness, visibilityThreshold = visibilityThreshold) */
    public static <T> SpringSpec<T> r(float stiffness, T visibilityThreshold, int mask) {
        return AnimationSpecKt.spring(1f, stiffness, visibilityThreshold);
    }

    /** tween(durationMillis, delayMillis, easing) */
    public static <T> TweenSpec<T> s(int durationMillis, int delayMillis, Easing easing, int mask) {
        return AnimationSpecKt.tween((mask & 1) != 0 ? 300 : durationMillis, (mask & 2) != 0 ? 0 : delayMillis,
                (mask & 4) != 0 || easing == null ? EasingKt.getFastOutSlowInEasing() : easing);
    }

    /** infiniteRepeatable(animation, repeatMode) */
    public static <T> InfiniteRepeatableSpec<T> p(DurationBasedAnimationSpec<T> animation, RepeatMode repeatMode, int mask) {
        return RepeatableSpecs.repeatForever(animation, (mask & 2) != 0 ? RepeatMode.Restart : repeatMode);
    }

    /** rememberInfiniteTransition(label) */
    public static InfiniteTransition q(String label, Composer composer, int defaults) {
        return InfiniteTransitionKt.rememberInfiniteTransition(label, composer, 0, label == null ? 1 : defaults);
    }

    /** transition.animateFloat(initialValue, targetValue, animationSpec, label) */
    public static State<Float> g(InfiniteTransition transition, float initialValue, float targetValue,
            InfiniteRepeatableSpec<Float> animationSpec, String label, Composer composer, int changed, int defaults) {
        return InfiniteTransitionKt.animateFloat(transition, initialValue, targetValue, animationSpec, label, composer, changed,
                label == null ? defaults | 8 : defaults);
    }
}
