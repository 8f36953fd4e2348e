/*
 * Turns a numbered action kind into one navigation call on a RootComponentImpl, so each action can
 * be passed around as a no-argument Kotlin function. The constructor fixes the component and the
 * kind. invoke switches on the kind and makes exactly one navigate call, on either the component's
 * stack navigation or its slot navigation, each paired with a completion callback object. Only
 * kind 15 reads other state, the stored access token, to choose between two targets. Only kind 2
 * changes component state besides navigating.
 */
package app.root;

import app.auth.Destination;
import app.ui6.DispatchLambda;
import com.arkivanov.decompose.router.slot.SlotNavigation;
import com.arkivanov.decompose.router.stack.StackNavigation;
import app.storage2.TokenStore;
import argmappers.ArgMapper;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import firstlaunch.ListArgsMapper;

public final class ActionInvoker implements Function0 {
    /**
     * Selects the branch of invoke: 0 to 23 have their own branch, and any other value, negatives
     * included, falls to the default.
     */
    public final int kind;
    public final RootComponentImpl component;

    public ActionInvoker(RootComponentImpl component, int kind) {
        this.kind = kind;
        this.component = component;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        RootComponentImpl it = component;
        switch (kind) {
            case 0: {
                // The ConfigSelector transformer ignores the current slot config and yields
                // SupportConfig, so the support slot is set whether the slot was empty or held
                // something else. Cases 6 and 18 do the same with other selector kinds and
                // callbacks.
                SlotNavigation slotNavigation = it.slotNavigation;
                SupportConfig support = SupportConfig.INSTANCE;
                slotNavigation.navigate(new ConfigSelector(support, 1), new StackChangeHandler2(0));
                return unit;
            }
            case 1: {
                // The ListArgsMapper built around a one-element HomeConfig array is the
                // transformer applied to the stack list. Cases 2, 3, 4 and 8 repeat this shape
                // with other mapper kinds and callbacks.
                StackNavigation stackSource = it.navigation;
                ChildStackConfig[] configs = {HomeConfig.INSTANCE};
                stackSource.navigate(new ListArgsMapper(5, configs), new StackChangeHandler2(1));
                return unit;
            }
            case 2: {
                // The flag is written before navigate is called, so it is already true while this
                // navigation is carried out.
                it.initialized = true;
                ChildStackConfig[] configs = {HomeConfig.INSTANCE};
                ListArgsMapper mapper = new ListArgsMapper(6, configs);
                StackChangeHandler2 handler = new StackChangeHandler2(2);
                it.navigation.navigate(mapper, handler);
                return unit;
            }
            case 3: {
                StackNavigation stackSource = it.navigation;
                ChildStackConfig[] configs = {HomeConfig.INSTANCE};
                stackSource.navigate(new ListArgsMapper(7, configs), new StackChangeHandler2(3));
                return unit;
            }
            case 4: {
                StackNavigation stackSource = it.navigation;
                ChildStackConfig[] configs = {HomeConfig.INSTANCE};
                // Unlike the other stack branches, the completion callback here is a
                // DispatchLambda that holds the component itself.
                stackSource.navigate(new ListArgsMapper(10, configs), new DispatchLambda(it, 3));
                return unit;
            }
            case 5:
                // Cases 5, 22 and 23 and the default branch pass a prebuilt StackTrimmer
                // transformer straight to the stack navigation instead of building one per call.
                it.navigation.navigate(StackTrimmer.Companion.getTRIM_14(), new StackChangeHandler2(4));
                return unit;
            case 6: {
                SlotNavigation slotNavigation = it.slotNavigation;
                SupportConfig support = SupportConfig.INSTANCE;
                slotNavigation.navigate(new ConfigSelector(support, 2), new StackChangeHandler2(7));
                return unit;
            }
            case 7: {
                StackNavigation stackSource = it.navigation;
                CartConfig config = new CartConfig(false);
                // The cart is reached through FeedbackTopFilter with needShowMergeNotification
                // false here and true in case 9. CartConfig equality rests only on that flag, so
                // the two configs compare unequal.
                stackSource.navigate(new FeedbackTopFilter(config, 1), new StackChangeHandler2(9));
                return unit;
            }
            case 8: {
                StackNavigation stackSource = it.navigation;
                ChildStackConfig[] configs = {HomeConfig.INSTANCE};
                stackSource.navigate(new ListArgsMapper(2, configs), new StackChangeHandler(1));
                return unit;
            }
            case 9: {
                StackNavigation stackSource = it.navigation;
                CartConfig config = new CartConfig(true);
                stackSource.navigate(new FeedbackTopFilter(config, 2), new StackChangeHandler2(12));
                return unit;
            }
            case 10: {
                StackNavigation stackSource = it.navigation;
                Promo promo = Promo.INSTANCE;
                stackSource.navigate(new StackTopFilter(promo, 1), new StackChangeHandler2(14));
                return unit;
            }
            case 11: {
                StackNavigation stackSource = it.navigation;
                // Cases 11 and 14 both target InitReceivingMethodConfig, but with different mapper
                // kinds and different completion handlers.
                ChildStackConfig[] configs = {InitReceivingMethodConfig.INSTANCE};
                stackSource.navigate(new ListArgsMapper(11, configs), new StackChangeHandler2(15));
                return unit;
            }
            case 12: {
                StackNavigation stackSource = it.navigation;
                ChildStackConfig[] configs = {HardUpdateConfig.INSTANCE};
                stackSource.navigate(new ListArgsMapper(12, configs), new StackChangeHandler2(16));
                return unit;
            }
            case 13: {
                StackNavigation stackSource = it.navigation;
                ChildStackConfig[] configs = {Splash.INSTANCE};
                stackSource.navigate(new ListArgsMapper(14, configs), new StackChangeHandler2(18));
                return unit;
            }
            case 14: {
                StackNavigation stackSource = it.navigation;
                ChildStackConfig[] configs = {InitReceivingMethodConfig.INSTANCE};
                stackSource.navigate(new ListArgsMapper(4, configs), new StackChangeHandler(18));
                return unit;
            }
            case 15: {
                // The token is read on every call, so the branch follows the current sign-in
                // state, not one captured at construction.
                String accessToken = ((TokenStore) it.tokenStore).getAccessToken();
                StackNavigation stackSource = it.navigation;
                // Only null counts as absent: an empty token string still takes the Profile
                // branch.
                if (accessToken != null) {
                    Profile profile = Profile.INSTANCE;
                    stackSource.navigate(new ProfileTransformer(profile, 0), new StackChangeHandler(19));
                } else {
                    // Without a token, the stack gets an Authorization config with a null first
                    // argument and PROFILE as its destination, applied through CheckoutTopFilter.
                    Authorization authorization = new Authorization(null, Destination.PROFILE);
                    stackSource.navigate(new CheckoutTopFilter(authorization, 0), new StackChangeHandler(20));
                }
                return unit;
            }
            case 16:
                // Here a StackTrimmer transformer is cast to Function1 and applied to the slot
                // rather than the stack. Case 17 does the same with TRIM_3.
                it.slotNavigation.navigate((Function1) StackTrimmer.Companion.getTRIM_2(), new StackChangeHandler2(6));
                return unit;
            case 17:
                it.slotNavigation.navigate((Function1) StackTrimmer.Companion.getTRIM_3(), new StackChangeHandler2(7));
                return unit;
            case 18: {
                SlotNavigation slotNavigation = it.slotNavigation;
                SupportConfig support = SupportConfig.INSTANCE;
                slotNavigation.navigate(new ConfigSelector(support, 0), new StackChangeHandler(8));
                return unit;
            }
            case 19: {
                StackNavigation stackSource = it.navigation;
                ChildStackConfig[] configs = {FirstLaunchConfig.INSTANCE};
                stackSource.navigate(new ListArgsMapper(8, configs), new StackChangeHandler2(8));
                return unit;
            }
            case 20: {
                StackNavigation stackSource = it.navigation;
                Promo promo = Promo.INSTANCE;
                stackSource.navigate(new StackTopFilter(promo, 0), new StackChangeHandler(24));
                return unit;
            }
            case 21: {
                StackNavigation stackSource = it.navigation;
                ProductSearch productSearch = ProductSearch.INSTANCE;
                stackSource.navigate(new ArgMapper(29, productSearch), new StackChangeHandler(27));
                return unit;
            }
            case 22:
                it.navigation.navigate(StackTrimmer.Companion.getTRIM_12(), new StackChangeHandler(28));
                return unit;
            case 23:
                it.navigation.navigate(StackTrimmer.Companion.getTRIM_13(), new StackChangeHandler(29));
                return unit;
            default:
                // Reached by kind 24, which RootScreenContent uses as its back action, and by any
                // other unmatched kind.
                it.navigation.navigate(StackTrimmer.Companion.getTRIM_0(), new StackChangeHandler(0));
                return unit;
        }
    }
}
