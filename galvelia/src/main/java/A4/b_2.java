/*
 * Static forwarders that let code holding an explicit Composer reach three library calls: Compose
 * resources' string lookup, Decompose's stack Children, and foundation's LazyColumn. Each method
 * hands its arguments straight to the library call and returns what it gives back, keeping no
 * state of its own. The two string lookups fix the changed flags at 0, while the Children and
 * LazyColumn forwarders pass the caller's changed and defaults through untouched.
 */
package A4;

import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import com.arkivanov.decompose.extensions.compose.stack.ChildrenKt;
import com.arkivanov.decompose.extensions.compose.stack.animation.StackAnimation;
import com.arkivanov.decompose.router.stack.ChildStack;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import org.jetbrains.compose.resources.StringResource;
import org.jetbrains.compose.resources.StringResourcesKt;

/**
 * Facade for the R8-merged StringResourcesKt (org.jetbrains.compose.resources): stringResource called
 * with an explicit composer; R8 merged Decompose's stack Children (extensions-compose) and foundation's
 * LazyColumn in here too.
 */
public abstract class b_2 {
    /** stringResource(resource) */
    public static String C(StringResource resource, Composer composer) {
        // The changed flags are fixed at 0 here rather than taken from the caller, unlike the
        // Children and LazyColumn forwarders below.
        return StringResourcesKt.stringResource(resource, composer, 0);
    }

    /** stringResource(resource, *formatArgs) */
    public static String D(StringResource resource, Object[] formatArgs, Composer composer) {
        // The format arguments go on as the same array, so their order must match the placeholders
        // in the resource's text.
        return StringResourcesKt.stringResource(resource, formatArgs, composer, 0);
    }

    /** Children(stack, modifier, animation, content) of Decompose's Compose extensions */
    public static <C, T> void a(ChildStack<? extends C, ? extends T> stack, Modifier modifier, StackAnimation<C, T> animation,
            Function3 content, Composer composer, int changed, int defaults) {
        // The changed and defaults bits pass through untouched, so the caller must set them for
        // Children's own parameter order: stack, modifier, animation, content.
        ChildrenKt.Children(stack, modifier, animation, content, composer, changed, defaults);
    }

    /** LazyColumn(modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment, flingBehavior, userScrollEnabled, overscrollEffect, content) */
    public static void c(Modifier modifier, LazyListState state, PaddingValues contentPadding, boolean reverseLayout,
            Arrangement.Vertical verticalArrangement, Alignment.Horizontal horizontalAlignment, FlingBehavior flingBehavior,
            boolean userScrollEnabled, OverscrollEffect overscrollEffect, Function1 content, Composer composer, int changed, int defaults) {
        // All thirteen arguments keep LazyColumn's order, so a defaults bit set by the caller
        // refers to the LazyColumn parameter at that position.
        LazyDslKt.LazyColumn(modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment, flingBehavior,
                userScrollEnabled, overscrollEffect, content, composer, changed, defaults);
    }
}
