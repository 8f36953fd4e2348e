/*
 * Draws the root screen in Compose. Kind 0 renders the current slot child and an animated child
 * stack and wires the system back action. Any other kind wraps a kind 0 instance in ScreenWrapper
 * and then places the top bar host. Kind 0 subscribes to the component's childStack and childSlot
 * and keeps the previous stack size in remembered state, so it can tell a pop from a push and pass
 * that into the stack transition.
 */
package app.root;

import app.component.DependencyModuleInit;
import app.input.ComposeSupport;
import com.arkivanov.decompose.router.slot.ChildSlot;
import com.arkivanov.decompose.router.stack.ChildStack;
import app.ui.ScreenWrapperKt;
import androidx.activity.compose.BackHandlerKt;
import colors.ColorDefaults;
import colors.ColorSet;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.EffectsKt;
import com.arkivanov.decompose.extensions.compose.SubscribeAsStateKt;
import component.RenderableComponent;
import component.RenderableComponents;
import androidx.compose.ui.graphics.Shape;

public final class RootScreenContent implements Function2 {
    /**
     * 0 selects the stack and slot content; any other value selects the outer wrapper.
     */
    public final int kind;
    public final RootComponentImpl component;
    /**
     * Applied to the stack container only; the slot child gets plain Modifier.Companion.
     */
    public final Modifier modifier;

    public RootScreenContent(RootComponentImpl component, Modifier modifier, int kind) {
        this.kind = kind;
        this.component = component;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (kind) {
            case 0: {
                Composer $composer = (Composer) arg1;
                int $changed = ((Number) arg2).intValue();
                // When the caller reports no change and the composer may skip, the earlier output
                // is kept and nothing below runs.
                if (($changed & 3) == 2 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    // Both subscriptions turn Decompose values into Compose state, so a navigation
                    // change recomposes this function.
                    MutableState stack$delegate = (MutableState) SubscribeAsStateKt.subscribeAsState(component.childStack, null, $composer, 0, 1);
                    State slot$delegate = SubscribeAsStateKt.subscribeAsState(component.childSlot, null, $composer, 0, 1);

                    // A slot child, when present, is emitted before the stack; with an empty slot
                    // nothing is emitted here.
                    RenderableComponent activeChild = ((ChildSlot) slot$delegate.getValue()).getChild() != null
                            ? (RenderableComponent) ((ChildSlot) slot$delegate.getValue()).getChild().getInstance()
                            : null;

                    $composer.startReplaceableGroup(1709889526);
                    if (activeChild != null) {
                        RenderableComponents.content(activeChild, Modifier.Companion, $composer, 6);
                    }

                    $composer.endReplaceableGroup();
                    $composer.startReplaceableGroup(1849434622);
                    Object it = $composer.rememberedValue();
                    // Stored only on first composition, with the stack size at that moment, so the
                    // first frame never counts as a pop.
                    if (it == Composer.Companion.getEmpty()) {
                        it = SnapshotStateKt.mutableStateOf(((ChildStack) stack$delegate.getValue()).getItems().size(), SnapshotStateKt.structuralEqualityPolicy());
                        $composer.updateRememberedValue(it);
                    }
                    MutableState prevCount = (MutableState) it;
                    $composer.endReplaceableGroup();

                    int variable = ((ChildStack) stack$delegate.getValue()).getItems().size();
                    // Worked case: prevCount holds 3 and the stack drops to 2 items, so isPop is
                    // true. Growing from 2 to 3 with prevCount 2 gives false, and equal sizes also
                    // give false.
                    boolean isPop = variable < ((Number) prevCount.getValue()).intValue();

                    Integer effectRoot = ((ChildStack) stack$delegate.getValue()).getItems().size();
                    $composer.startReplaceableGroup(-1633490746);
                    boolean rememberKey = $composer.changed(stack$delegate);

                    Object value$iv = $composer.rememberedValue();
                    // A new CartCountCollector is made only when the stack state object changes or
                    // nothing is stored yet. It receives both the stack and prevCount.
                    if (rememberKey || value$iv == Composer.Companion.getEmpty()) {
                        value$iv = new CartCountCollector(stack$delegate, prevCount, null);
                        $composer.updateRememberedValue(value$iv);
                    }
                    Function2 transform = (Function2) value$iv;
                    $composer.endReplaceableGroup();

                    // Keyed on the current stack size, so the effect restarts each time the number
                    // of entries changes.
                    EffectsKt.LaunchedEffect(effectRoot, transform, $composer, 0);

                    // Back is intercepted only with at least two stack entries and no slot child.
                    // With a single entry, or with any slot open, back presses go to other
                    // handlers.
                    boolean visible = ((ChildStack) stack$delegate.getValue()).getItems().size() > 1
                            && ((ChildSlot) slot$delegate.getValue()).getChild() == null;

                    $composer.startReplaceableGroup(5004770);
                    boolean rememberKey2 = $composer.changedInstance(component);
                    Object arg$iv = $composer.rememberedValue();
                    if (rememberKey2 || arg$iv == Composer.Companion.getEmpty()) {
                        // Kind 24 has no branch in ActionInvoker and lands in its default, which
                        // applies TRIM_0 to the stack. The invoker is rebuilt only if the
                        // component instance changes.
                        arg$iv = new ActionInvoker(component, 24);
                        $composer.updateRememberedValue(arg$iv);
                    }
                    Function0 onBack = (Function0) arg$iv;
                    $composer.endReplaceableGroup();

                    BackHandlerKt.BackHandler(visible, onBack, $composer, 0, 0);

                    long surface = ((ColorSet) $composer.consume(ColorDefaults.lightLocal)).baseColors().white;
                    Shape dp0 = RectangleShapeKt.getRectangleShape();
                    Modifier holder = androidx.compose.foundation.a_2.b(modifier, surface, dp0);
                    // Clipping keeps entries that move during the transition inside the
                    // container's bounds.
                    Modifier arg$iv2 = ClipKt.clipToBounds(holder);

                    ChildStack finalStack = (ChildStack) stack$delegate.getValue();
                    $composer.startReplaceableGroup(5004770);
                    boolean rememberKey3 = $composer.changed(isPop);
                    Object arg$iv3 = $composer.rememberedValue();
                    // Rebuilt whenever isPop flips, so the transition spec always reflects the
                    // latest size comparison.
                    if (rememberKey3 || arg$iv3 == Composer.Companion.getEmpty()) {
                        arg$iv3 = new StackTransitionSpec(0, isPop);
                        $composer.updateRememberedValue(arg$iv3);
                    }
                    Function1 onStackChange = (Function1) arg$iv3;

                    $composer.endReplaceableGroup();
                    $composer.startReplaceableGroup(1849434622);
                    Object callback$iv = $composer.rememberedValue();
                    if (callback$iv == Composer.Companion.getEmpty()) {
                        // Created once and passed in the position where AnimatedContent takes its
                        // content key function.
                        callback$iv = new DependencyModuleInit(10);
                        $composer.updateRememberedValue(callback$iv);
                    }
                    Function1 onStackTrim = (Function1) callback$iv;
                    $composer.endReplaceableGroup();

                    // The whole ChildStack is the animated target, so each new stack value starts
                    // a transition whose entries are drawn by composableSecond.
                    androidx.compose.animation.AnimatedContentKt.AnimatedContent(
                            finalStack,
                            arg$iv2,
                            onStackChange,
                            null,
                            null,
                            onStackTrim,
                            (Function4) ComposableConstants.composableSecond,
                            $composer,
                            1769472,
                            24);
                }

                return Unit.INSTANCE;
            }
            default: {
                Composer $composer = (Composer) arg1;
                int $changed = ((Number) arg2).intValue();
                if (($changed & 3) == 2 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    // The kind 0 content is remembered as a composable lambda and placed inside
                    // ScreenWrapper, and the top bar host is placed after the wrapper.
                    ScreenWrapperKt.ScreenWrapper(
                            (Function2) ComposableLambdaKt.rememberComposableLambda(310158822, true, new RootScreenContent(component, modifier, 0), $composer, 54),
                            $composer,
                            6);
                    ComposeSupport.ContentHost(component.getTopBarState(), Modifier.Companion, $composer, 0);
                }

                return Unit.INSTANCE;
            }
        }
    }
}
