package app.root;

import app.component.DependencyModuleInit;
import app.input.ComposeSupport;
import app.nav.slot.ChildSlotState;
import app.nav.stack.ChildStack;
import app.ui.AppUiHelpers;
import backhandler.DescriptorFactory;
import colors.ColorDefaults;
import colors.ColorSet;
import composable.ComposableLambdaFactory;
import core.UnitValue;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import graphics.ImageVectorFactory;
import layout.ComponentProvider;
import mathutil.MathUtil;
import modifier.Modifier;
import modifier.ModifierCompanion;
import runtime.AnimatedContentLambda;
import runtime.EmptyHolder;
import runtime.MutableState;
import runtime.State;
import runtime.StateFactory;
import app.definitions.FactoryDefinitions;
import component.RenderableComponent;
import shape.OutlineShape;
import state.StateUtils;

/**
 * Composable body with two entries chosen by kind. Kind 0 draws the slot overlay, back handling
 * and animated child stack. Any other kind wraps kind 0 in the screen wrapper and adds the top bar
 * host.
 */
public final class RootScreenContent implements Function2 {
    public final int kind;
    public final RootComponentImpl component;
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
                AnimatedContentLambda $composer = (AnimatedContentLambda) arg1;
                int $changed = ((Number) arg2).intValue();
                // Value 2 in the low two bits of $changed means no input changed. When the
                // composer may skip, the whole group from the previous pass is reused.
                if (($changed & 3) == 2 && $composer.skipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    MutableState stack$delegate = StateUtils.collectAsState(component.childStack, $composer);
                    State slot$delegate = StateUtils.collectAsState(component.childSlot, $composer);

                    // The slot holds at most one overlay. When it is empty nothing is rendered on
                    // top of the stack.
                    RenderableComponent activeChild = ((ChildSlotState) slot$delegate.getValue()).activeItem != null
                            ? (RenderableComponent) ((ChildSlotState) slot$delegate.getValue()).activeItem.instance
                            : null;

                    $composer.startReplaceableGroup(1709889526);
                    if (activeChild != null) {
                        activeChild.render(ModifierCompanion.DEFAULT, $composer, 6);
                    }

                    // Seeded once, with the stack size at first composition, so later passes have
                    // an earlier count to compare against.
                    Object it = FactoryDefinitions.remember($composer, false, 1849434622);
                    if (it == EmptyHolder.EMPTY) {
                        it = StateFactory.mutableStateOf(((ChildStack) stack$delegate.getValue()).indexLookup.size());
                        $composer.updateRememberedValue(it);
                    }
                    MutableState prevCount = (MutableState) it;
                    $composer.endReplaceableGroup(false);

                    int variable = ((ChildStack) stack$delegate.getValue()).indexLookup.size();
                    // A stack smaller than the remembered count marks a pop. For example, 3
                    // entries remembered and 2 now gives isPop true, which picks the transition
                    // direction below.
                    boolean isPop = variable < ((Number) prevCount.getValue()).intValue();

                    Integer effectRoot = ((ChildStack) stack$delegate.getValue()).indexLookup.size();
                    $composer.startReplaceableGroup(-1633490746);
                    boolean rememberKey = $composer.changed(stack$delegate);

                    Object value$iv = $composer.rememberedValue();
                    // Rebuilt whenever the collected stack state changes identity. It receives
                    // prevCount together with the stack state.
                    if (rememberKey || value$iv == EmptyHolder.EMPTY) {
                        value$iv = new CartCountCollector(stack$delegate, prevCount, null);
                        $composer.updateRememberedValue(value$iv);
                    }
                    Function2 transform = (Function2) value$iv;
                    $composer.endReplaceableGroup(false);

                    // The current stack size is the effect key.
                    StateFactory.runEffect($composer, transform, effectRoot);

                    // Back handling is on only with more than one entry and no overlay. A single
                    // entry leaves nothing to pop, and an open overlay keeps it off.
                    boolean visible = ((ChildStack) stack$delegate.getValue()).indexLookup.size() > 1
                            && ((ChildSlotState) slot$delegate.getValue()).activeItem == null;

                    $composer.startReplaceableGroup(5004770);
                    // Rebuilt only when the component instance changes. Kind 24 has no case of its
                    // own in ActionInvoker, so it runs that class's default branch.
                    boolean rememberKey2 = $composer.changedInstance(component);
                    Object arg$iv = $composer.rememberedValue();
                    if (rememberKey2 || arg$iv == EmptyHolder.EMPTY) {
                        arg$iv = new ActionInvoker(component, 24);
                        $composer.updateRememberedValue(arg$iv);
                    }
                    Function0 onBack = (Function0) arg$iv;
                    $composer.endReplaceableGroup(false);

                    DescriptorFactory.animatedVisibility(visible, onBack, $composer, 0);

                    // Fills the background with the surface color of the current color set using
                    // the default shape, then clips the content.
                    long surface = ((ColorSet) $composer.consume(ColorDefaults.localColors)).baseColors().surface;
                    OutlineShape dp0 = ImageVectorFactory.DEFAULT;
                    Modifier holder = androidx.compose.foundation.a_2.b(modifier, surface, dp0);
                    Modifier arg$iv2 = MathUtil.clipped(holder);

                    ChildStack finalStack = (ChildStack) stack$delegate.getValue();
                    $composer.startReplaceableGroup(5004770);
                    // Keyed on isPop, so the transition spec is replaced whenever the direction
                    // flips between push and pop.
                    boolean rememberKey3 = $composer.changed(isPop);
                    Object arg$iv3 = $composer.rememberedValue();
                    if (rememberKey3 || arg$iv3 == EmptyHolder.EMPTY) {
                        arg$iv3 = new StackTransitionSpec(0, isPop);
                        $composer.updateRememberedValue(arg$iv3);
                    }
                    Function1 onStackChange = (Function1) arg$iv3;

                    // Depends on no input, so it is built once and then reused.
                    Object callback$iv = FactoryDefinitions.remember($composer, false, 1849434622);
                    if (callback$iv == EmptyHolder.EMPTY) {
                        callback$iv = new DependencyModuleInit(10);
                        $composer.updateRememberedValue(callback$iv);
                    }
                    Function1 onStackTrim = (Function1) callback$iv;
                    $composer.endReplaceableGroup(false);

                    androidx.compose.animation.a_2.a(
                            finalStack,
                            arg$iv2,
                            onStackChange,
                            null,
                            null,
                            onStackTrim,
                            ComposableConstants.composableSecond,
                            $composer,
                            1769472,
                            24);
                }

                return UnitValue.INSTANCE;
            }
            default: {
                AnimatedContentLambda $composer = (AnimatedContentLambda) arg1;
                int $changed = ((Number) arg2).intValue();
                if (($changed & 3) == 2 && $composer.skipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    // Kind 0 is passed as a composable lambda. The top bar host is drawn after the
                    // wrapped screen content.
                    AppUiHelpers.ScreenWrapper(
                            ComposableLambdaFactory.composableLambda(310158822, new RootScreenContent(component, modifier, 0), $composer),
                            $composer,
                            6);
                    ComposeSupport.ContentHost(component.topBarState, ComponentProvider.ofModifier(ModifierCompanion.DEFAULT), $composer, 0);
                }

                return UnitValue.INSTANCE;
            }
        }
    }
}
