/*
 * Builds, by selector, one of the app's shared values: string and drawable resources of the cart
 * widget, feedback and first-launch modules, auth stores, defaults, an io-bound ScopedResources,
 * the app configuration, an empty state, a Result and the DeliveryTerms slot's ComponentFactory. A
 * ClickAction is a Supplier, so whoever holds one calls invoke and gets the value its selector
 * names. The selector is fixed at construction, so one instance always yields the same kind of
 * value.
 */
package resources.providers

import auth.AuthStore
import cart.widget.TraversalUtils
import config.AppConfigHolder
import app.coroutines.CoroutineLauncher
import defaults.Defaults
import dispatch.AppDispatchers
import dispatch.ScopedResources
import functions.Supplier
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.StringResource
import app.ui.compose.Result
import app.ui.shared.PrimitiveDecoder
import serialization.ComponentFactory
import state.EmptyState
import util.ResourceReader

/**
 * Maps each selector to a value built on every invoke. Nothing is cached here.
 */
class ClickAction(val selector: Int) : Supplier<Any?> {
    /**
     * Selectors 0 to 28 each have their own branch; any other value, negative or above 28, falls
     * through to the else branch and yields the notification_permission_subtitle string.
     */
    override fun invoke(): Any? = when (selector) {
        0 -> {
            // String resources name a position within their module's shared strings file. Each
            // key's pair of numbers must stay matched with that file's contents.
            val set = ResourceReader.resourceItems(671L, 66L,
                "composeResources/galvelia.components.cart.widget.generated.resources/values/strings.commonMain.cvr")
            // Selector 0 gives make_order, read at offset 671 with size 66 from the cart widget's
            // strings, the same file DeliveryTermsComponent reads its keys from.
            StringResource("string:make_order", "make_order", set)
        }
        1 -> EmptyState()
        2 -> Defaults.create()
        // Several selectors repeat the same factory call with the same argument, so they produce
        // equivalent values.
        3 -> Defaults.create()
        // Selectors 4, 5, 8 and 9 pass 4 to AuthStore.create, while 6, 7, 10 and 11 pass 2; what
        // the argument selects is decided inside AuthStore.
        4 -> AuthStore.create(4)
        5 -> AuthStore.create(4)
        6 -> AuthStore.create(2)
        7 -> AuthStore.create(2)
        8 -> AuthStore.create(4)
        9 -> AuthStore.create(4)
        10 -> AuthStore.create(2)
        11 -> AuthStore.create(2)
        12 -> {
            // Selector 12 combines a launcher element with the io dispatcher into the context for
            // ScopedResources.
            val element = CoroutineLauncher.create()
            val context = PrimitiveDecoder.combine(element, AppDispatchers.io)
            ScopedResources(context)
        }
        // Reads the holder's configuration property at the moment of each call rather than keeping
        // it, so every invoke sees what the holder gives then.
        13 -> AppConfigHolder.configuration
        14 -> {
            // Drawable resources pass -1 for both numbers and point at their own file, unlike
            // string entries.
            val set = ResourceReader.resourceItems(-1L, -1L,
                "composeResources/galvelia.components.feedback.generated.resources/drawable/ic_custom_logo.xml")
            DrawableResource("drawable:ic_custom_logo", set)
        }
        15 -> {
            val set = ResourceReader.resourceItems(-1L, -1L,
                "composeResources/galvelia.components.feedback.generated.resources/drawable/ic_empty_star.xml")
            DrawableResource("drawable:ic_empty_star", set)
        }
        16 -> {
            val set = ResourceReader.resourceItems(-1L, -1L,
                "composeResources/galvelia.components.feedback.generated.resources/drawable/ic_selected_star.xml")
            DrawableResource("drawable:ic_selected_star", set)
        }
        17 -> {
            val set = ResourceReader.resourceItems(-1L, -1L,
                "composeResources/galvelia.components.feedback.generated.resources/drawable/ic_star.xml")
            DrawableResource("drawable:ic_star", set)
        }
        // Selectors 18 to 22 read back-to-back entries of the feedback strings file, each starting
        // one past the end of the one before: feedback_subtitle spans 10 + 137 = 147, so
        // feedback_title starts at 148, and 148 + 74 = 222 puts leave_review at 223.
        18 -> {
            val set = ResourceReader.resourceItems(10L, 137L,
                "composeResources/galvelia.components.feedback.generated.resources/values/strings.commonMain.cvr")
            StringResource("string:feedback_subtitle", "feedback_subtitle", set)
        }
        19 -> {
            val set = ResourceReader.resourceItems(148L, 74L,
                "composeResources/galvelia.components.feedback.generated.resources/values/strings.commonMain.cvr")
            StringResource("string:feedback_title", "feedback_title", set)
        }
        20 -> {
            val set = ResourceReader.resourceItems(223L, 56L,
                "composeResources/galvelia.components.feedback.generated.resources/values/strings.commonMain.cvr")
            StringResource("string:leave_review", "leave_review", set)
        }
        21 -> {
            val set = ResourceReader.resourceItems(280L, 39L,
                "composeResources/galvelia.components.feedback.generated.resources/values/strings.commonMain.cvr")
            StringResource("string:not_now", "not_now", set)
        }
        22 -> {
            val set = ResourceReader.resourceItems(320L, 89L,
                "composeResources/galvelia.components.feedback.generated.resources/values/strings.commonMain.cvr")
            StringResource("string:positive_subtitle", "positive_subtitle", set)
        }
        23 -> Result(null)
        // The qualified name string is passed as written. It names the DeliveryTerms slot
        // configuration.
        24 -> ComponentFactory(
            "ru.galvelia.cart.widget.impl.cartwidget.CartWidgetComponentImpl.ChildSlotConfig.DeliveryTerms",
            TraversalUtils,
            arrayOf<Annotation>(),
        )
        // Selectors 25 and 26 point at PNG files, where the feedback drawables at 14 to 17 point
        // at XML; both kinds still pass -1 for offset and size.
        25 -> {
            val set = ResourceReader.resourceItems(-1L, -1L,
                "composeResources/galvelia.components.firstlaunch.generated.resources/drawable/img_location_permission.png")
            DrawableResource("drawable:img_location_permission", set)
        }
        26 -> {
            val set = ResourceReader.resourceItems(-1L, -1L,
                "composeResources/galvelia.components.firstlaunch.generated.resources/drawable/img_tracking_permission.png")
            DrawableResource("drawable:img_tracking_permission", set)
        }
        // The first-launch strings follow the same chain as the feedback ones: 10 + 216 = 226 puts
        // location_permission_title at 227, and 227 + 93 = 320 puts the else branch's entry at
        // 321.
        27 -> {
            val set = ResourceReader.resourceItems(10L, 216L,
                "composeResources/galvelia.components.firstlaunch.generated.resources/values/strings.commonMain.cvr")
            StringResource("string:location_permission_subtitle", "location_permission_subtitle", set)
        }
        28 -> {
            val set = ResourceReader.resourceItems(227L, 93L,
                "composeResources/galvelia.components.firstlaunch.generated.resources/values/strings.commonMain.cvr")
            StringResource("string:location_permission_title", "location_permission_title", set)
        }
        else -> {
            // The else branch also catches every selector beyond 28, so a mistyped selector yields
            // this string instead of failing.
            val set = ResourceReader.resourceItems(321L, 220L,
                "composeResources/galvelia.components.firstlaunch.generated.resources/values/strings.commonMain.cvr")
            StringResource("string:notification_permission_subtitle", "notification_permission_subtitle", set)
        }
    }
}
