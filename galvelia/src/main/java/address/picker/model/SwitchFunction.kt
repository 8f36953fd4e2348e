/*
 * Implements a one-argument function whose body is chosen by the integer code fixed at
 * construction and which acts on a captured value that can be reassigned later. Depending on the
 * code, it returns that value cast to a type, cancels an OkHttp call, finds a built-in class
 * through Kotlin reflection descriptors, or sets a Compose pointer filter's flag. It can also
 * return a class's default type, or push a screen onto a navigation stack passed in as the
 * argument. Most cast-only codes ignore the argument entirely.
 */
package address.picker.model

import app.model.promo.PromoDetail
import app.model.promo.ReplacePromoAction
import app.profile2.AddName
import app.profile2.Avtorubles
import app.profile2.CheckEmail
import app.profile2.ConfirmDeactivation
import app.profile2.ConfirmEmail
import app.profile2.Deactivation
import app.profile2.DocumentDetails
import app.profile2.LegalDocuments
import app.profile2.Logout
import app.profile2.Notifications
import app.profile2.OrderList
import app.profile2.OrderStatus
import app.profile2.Receipt
import app.profile2.Settings
import cart.widget.ChildSlotConfig as CartWidgetState
import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns
import kotlin.reflect.jvm.internal.impl.builtins.StandardNames
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.impl.AbstractClassDescriptor
import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.types.SimpleType
import okhttp3.Call

/** Several single-argument functions in one class: [kind] picks the body, [target] is the captured value. */
class SwitchFunction(@JvmField val kind: Int, @JvmField var target: Any?) : (Any?) -> Any? {
    /**
     * This gives kind 6 with a null target: invoke still casts p1 to Boolean but writes no flag
     * until target is assigned, which the var allows.
     */
    constructor() : this(6, null)

    /**
     * Any kind outside 0 to 20, including negative ones, runs the LegalDocuments branch. Kinds 8 to
     * 21 are the profile's navigation (app.profile2.NavigationAction): each casts to the screen it is made with.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        // Cast-only kinds return target itself and fail when it is null or of another type.
        0 -> target as AddressPickerState
        1 -> {
            try {
                (target as Call).cancel()
            } catch (ignored: Throwable) {
                // failures here are deliberately ignored
            }
            // Kind 1 always returns Unit, even when cancel() throws.
            Unit
        }
        2 -> target as ReplacePromoAction
        3 -> target as PromoDetail
        4 -> {
            // looks the name up as a class in the built-ins package
            val name = p1 as Name
            val module = (target as KotlinBuiltIns).builtInsModule
            val packageName = StandardNames.BUILT_INS_PACKAGE_FQ_NAME
            val scope = module.getPackage(packageName).memberScope
            if (scope == null) {
                throw NullPointerException()
            }
            // A missing classifier and a classifier that is not a class both end as
            // AssertionError, so this branch yields either a ClassDescriptor or an exception,
            // never null.
            val classifier = scope.getContributedClassifier(name, NoLookupLocation.FROM_BUILTINS)
                ?: throw AssertionError("Built-in class " + packageName.child(name) + " is not found")
            if (classifier !is ClassDescriptor) {
                throw AssertionError("Must be a class descriptor " + name + ", but was " + classifier)
            }
            classifier
        }
        5 -> target as CartWidgetState
        6 -> {
            // The Boolean cast runs before the null-safe access, so a non-Boolean argument fails
            // even while target is null.
            val booleanValue = p1 as Boolean
            // Compose's RequestDisallowInterceptTouchEvent: the filter and its flag are internal to compose-ui.
            @Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
            (target as androidx.compose.ui.input.pointer.PointerInteropFilter?)?.disallowIntercept = booleanValue
            Unit
        }
        // p1 is unused here; the result is the descriptor's default type, cast to SimpleType.
        7 -> (target as AbstractClassDescriptor).defaultType as SimpleType
        8 -> {
            val stack = p1 as List<*>
            val screen = target as Settings
            // `stack + screen` builds a new list and leaves p1 untouched, and only the top entry
            // is compared with equals. For example, [A, Settings] with an equal Settings comes
            // back as the same list, while [Settings, A] becomes [Settings, A, Settings].
            if (stack.lastOrNull() != screen) stack + screen else stack
        }
        9 -> target as Logout
        10 -> {
            val stack = p1 as List<*>
            val screen = target as Deactivation
            if (stack.lastOrNull() != screen) stack + screen else stack
        }
        11 -> target as ConfirmEmail
        12 -> {
            val stack = p1 as List<*>
            val screen = target as ConfirmDeactivation
            if (stack.lastOrNull() != screen) stack + screen else stack
        }
        13 -> {
            val stack = p1 as List<*>
            val screen = target as Avtorubles
            if (stack.lastOrNull() != screen) stack + screen else stack
        }
        14 -> {
            val stack = p1 as List<*>
            val screen = target as OrderStatus
            if (stack.lastOrNull() != screen) stack + screen else stack
        }
        15 -> {
            val stack = p1 as List<*>
            val screen = target as Notifications
            if (stack.lastOrNull() != screen) stack + screen else stack
        }
        // This has the same body as kind 15; both push a Notifications screen.
        16 -> {
            val stack = p1 as List<*>
            val screen = target as Notifications
            if (stack.lastOrNull() != screen) stack + screen else stack
        }
        17 -> {
            val stack = p1 as List<*>
            val screen = target as OrderList
            if (stack.lastOrNull() != screen) stack + screen else stack
        }
        18 -> {
            val stack = p1 as List<*>
            val screen = target as AddName
            if (stack.lastOrNull() != screen) stack + screen else stack
        }
        // Returns the AddName screen itself, whereas kind 18 pushes it onto the stack.
        19 -> target as AddName
        20 -> {
            val stack = p1 as List<*>
            val screen = target as CheckEmail
            if (stack.lastOrNull() != screen) stack + screen else stack
        }
        else -> {
            // p1 must be a List here, as in every push branch.
            val stack = p1 as List<*>
            val screen = target as LegalDocuments
            if (stack.lastOrNull() != screen) stack + screen else stack
        }
    }
}
