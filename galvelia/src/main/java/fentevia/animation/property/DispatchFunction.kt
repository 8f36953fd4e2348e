/*
 * Runs one of many unrelated single-argument callbacks from a single class: each instance keeps a
 * kind selector and one captured target, and invoke casts both its argument and the target to the
 * types that kind expects before running that branch. The branches parse vector XML bytes into a
 * painter, push typed codes into view-model state, register a context in a dependency module,
 * prune dated preference sets, build serial descriptors, route checkout, cart and promo selections
 * to navigation, and hand back ready views. A kind paired with the wrong target or argument fails
 * with ClassCastException at its first cast. PropertyValueEvaluator builds kind 0 to resolve a
 * property's raw value at a state.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package fentevia.animation.property

import android.app.Application
import android.content.Context
import android.graphics.RectF
import android.view.MotionEvent
import android.webkit.WebView
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Density
import androidx.datastore.preferences.SharedPreferencesMigration
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import animation.RawProperty
import app.articles.MainViewModel
import app.articles.SubmitCodeCoroutine
import app.cartlist.CartListComponentImpl as CartListComponent
import cart.checkout.CheckoutStackDiffCheck as CartListDiffCheck
import app.cartlist.ChildSlotConfig.Replacement
import app.components.ScreenAction
import app.components.ScreenComponent
import app.model.menu.Product
import app.order.model.OrderData
import app.orders2.LoadOrderDetailJob
import app.orders2.OrdersViewModel
import app.promotion.Promotion
import io.github.alexzhirkevich.compottie.internal.AnimationState as CameraZoom
import app.di6.DiModuleLambdas
import app.ui.util2.getAndroidAttribute
import app.ui.util2.parseVectorChildren
import app.unknownmodel.CardCourierMethod
import app.unknownmodel.CardOnlineMethod
import app.unknownmodel.CashMethod
import app.unknownmodel.PaymentMethod as PaymentOption
import app.unknownmodel.Unknown
import org.jetbrains.compose.resources.vector.xmldom.ElementImpl as ElementHolder
import auth.AuthViewModel
import auth.TokenSaveCoroutine
import diskcache.DiskCache as DiskJournal
import cart.checkout.ChildConfig.CreateOrder as CartListKey
import cart.checkout.CheckoutComponent
import cart.checkout.CheckoutStackDiffCheck
import channels.Sink
import com.yandex.mapkit.mapview.MapView
import checkout.DeliveryFormComponent
import app.articles.NotificationItem as ItemEvent
import expressions.Lookup
import java.io.ByteArrayInputStream
import java.io.IOException
import javax.xml.parsers.DocumentBuilderFactory
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.json.JsonElement
import layers.DensityScope
import navigation.ActionWrapper
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.xml.sax.InputSource
import payment.PaymentMethod
import prefs.SharedPrefsConfig
import app.model.promo.PromoDetail
import app.model.promo.PromoListComponentImpl as PromoListComponent
import cart.checkout.CheckoutStackDiffCheck as PromoListDiffCheck
import org.jetbrains.compose.resources.ImageCache.Vector as PainterHolder
import ui.screens.ScreenComponent as ScreenHost
import stats.ListenerRegistry
import diskcache.DiskCache as Owner
import units.MathUtil
import org.jetbrains.compose.resources.vector.BuildContext as ValueList
import S8.a
import S8.b
import W8.a
import W8.b
import W8.c
import Y8.a
import Y8.y

// Single function object whose behaviour is selected by kind; target is the captured value.
@OptIn(InternalSerializationApi::class)
class DispatchFunction(@JvmField val kind: Int, @JvmField val target: Any?) : (Any?) -> Any? {
    /**
     * Every branch returns a value: Unit for side-effect branches, null for kind 8 and a computed
     * result for the rest, and any kind without its own branch falls through to the last one.
     */
    override fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> {
                val value = arg as CameraZoom
                // Reads the target property's raw value at the given state and passes it through
                // ClickAction.resolve, which matches the no-transform path in
                // PropertyValueEvaluator.
                return ClickAction.resolve((target as RawProperty<*>).rawValue(value))
            }
            1 -> {
                val it = arg as ByteArray
                val factory = DocumentBuilderFactory.newInstance()
                // Parsing is namespace-aware, and the root element is then wrapped so the
                // attribute and child readers below can work on it.
                factory.setNamespaceAware(true)
                val builder = factory.newDocumentBuilder()
                val inputStream = ByteArrayInputStream(it)
                val doc = builder.parse(InputSource(inputStream))
                val elem = ElementHolder(doc.documentElement)

                val density = target as Density
                val textMeasurer = ValueList()
                // Width and height are converted to pixels with the captured density, the viewport
                // sizes fall back to 0f when absent, and autoMirrored is true only for the exact
                // string "true".
                val widthText = MathUtil.dimensionToPx(getAndroidAttribute(elem, "width"), density)
                val heightText = MathUtil.dimensionToPx(getAndroidAttribute(elem, "height"), density)
                val viewportWidth = getAndroidAttribute(elem, "viewportWidth")?.toFloat() ?: 0f
                val viewportHeight = getAndroidAttribute(elem, "viewportHeight")?.toFloat() ?: 0f
                val autoMirrored = getAndroidAttribute(elem, "autoMirrored") == "true"
                val vectorBuilder = ImageVector.Builder(
                    defaultWidth = widthText,
                    defaultHeight = heightText,
                    viewportWidth = viewportWidth,
                    viewportHeight = viewportHeight,
                    autoMirror = autoMirrored
                )
                // Child elements have to be added before build() is called, because the built
                // ImageVector cannot be changed afterwards; the result is wrapped in
                // PainterHolder.
                parseVectorChildren(elem, vectorBuilder, textMeasurer)
                return PainterHolder(vectorBuilder.build())
            }
            2 -> {
                val m = arg as MatchResult
                // Group 1 is read as a 1-based index into the captured list, so a group of "2"
                // returns the element at index 1; a non-numeric group throws
                // NumberFormatException, and "0" or a number past the list size throws
                // IndexOutOfBoundsException.
                val s = m.groupValues[1]
                return ((target as List<*>)[s.toInt() - 1]) as CharSequence
            }
            3 -> {
                val code = arg as String
                val component = target as ScreenComponent
                val vm = component.model as MainViewModel
                // The navigate action wraps the same component with selector 1 and is handed to
                // the submit coroutine.
                val navigate = ScreenAction(component, 1)
                vm.stateFlow.update { current -> current.copy(code = code) }
                // The state takes every keystroke first, and submission starts only when exactly
                // five characters are present, so a sixth character does not submit again.
                if (code.length == 5) {
                    vm.scope.launch(block = SubmitCodeCoroutine(vm, code, navigate, null))
                }
                return Unit
            }
            4 -> {
                val context = arg as Context
                val name = (target as SharedPrefsConfig).name
                // Returns a single migration that copies the named SharedPreferences file into the
                // DataStore on first access.
                return listOf(SharedPreferencesMigration(context, name))
            }
            5 -> {
                val number = arg as TextFieldValue
                val component = target as ScreenComponent
                val vm = component.first as AuthViewModel
                val sendSms = component.third as () -> Any?
                vm._state.update { current -> current.copy(code = number, codeError = null) }
                // Each edit also clears any earlier code error; as in kind 3, the token request
                // launches only when the text is exactly five characters long.
                if (number.text.length == 5) {
                    vm.scope.launch(block = TokenSaveCoroutine(vm, sendSms, null))
                }
                return Unit
            }
            6 -> {
                val module = arg as Module
                val context = target as Context
                // An Application is registered as one singleton under both Application and
                // Context, so either type can be injected; any other context is registered only as
                // Context.
                if (context is Application) {
                    module.single<Application> { context } bind Context::class
                } else {
                    module.single { context }
                }
                return Unit
            }
            7 -> {
                val value = arg as CameraZoom
                // Evaluates the target's boolean property at the given state, passing null as the
                // first argument, and casts the result to Boolean.
                return Lookup.evaluate(null, (target as DensityScope).booleanProperty, value) as Boolean
            }
            8 -> {
                val map = arg as MutablePreferences
                val component = target as ListenerRegistry
                // Counts the set-valued entries that still hold today's day string.
                var requestedCount: Long = 0
                // Each set-valued entry is collapsed to a one-element set holding only today if it
                // contains today, and is removed otherwise; entries of other types are left as
                // they are.
                for (entry in map.asMap().entries) {
                    if (entry.value is Set<*>) {
                        @Suppress("UNCHECKED_CAST")
                        val key = entry.key as Preferences.Key<Set<String>>
                        val existing = entry.value as Set<*>
                        // Today is formatted again for each entry from the current time. For
                        // example, with sets {today, yesterday} and {yesterday}, the first becomes
                        // {today}, the second is removed and the count becomes 1.
                        val item = component.formatDay(System.currentTimeMillis())
                        if (existing.contains(item)) {
                            map[key] = java.util.Set.of(item)
                            requestedCount = requestedCount + 1
                            continue
                        }
                        map.remove(key)
                    }
                }
                // When no set matched today, the count key is removed rather than stored as 0.
                if (requestedCount == 0L) {
                    map.remove(ListenerRegistry.countKey)
                } else {
                    map[ListenerRegistry.countKey] = requestedCount
                }
                // Returns null because the preferences are edited in place.
                return null
            }
            9 -> {
                val t = arg as ItemEvent
                val vm = (target as ScreenHost).secondArg as MainViewModel
                // Only an item that has not been viewed adds its id to selectedIds and triggers
                // the polling loop.
                if (!t.isViewed) {
                    vm.selectedIds.add(t.id)
                    vm.pollingLoop.trigger()
                }
                return Unit
            }
            // Prints "(this Collection)" when the element is the collection itself, so a
            // collection that contains itself does not recurse while it is turned into a string.
            10 -> return if (arg === target as AbstractCollection<*>) "(this Collection)" else arg.toString()
            11 -> {
                val it = arg as Map.Entry<*, *>
                val map = target as AbstractMap<*, *>
                // Uses the same self-reference guard for map entries: a key or value identical to
                // the map prints "(this Map)", giving for example "k=(this Map)".
                val key = it.key
                val value = it.value
                return StringBuilder()
                    .append(if (key === map) "(this Map)" else key.toString())
                    .append('=')
                    .append(if (value !== map) value.toString() else "(this Map)")
                    .toString()
            }
            12 -> {
                // The context argument is only checked by the cast, and the WebView captured in
                // target is returned unchanged.
                arg as Context
                val webView = target as WebView
                return webView
            }
            13 -> {
                // Marks the node as an image and uses the captured string as its content
                // description.
                val receiver = arg as SemanticsPropertyReceiver
                receiver.contentDescription = target as String
                receiver.role = Role.Image
                return Unit
            }
            14 -> {
                // An I/O error only sets the cache's hasJournalErrors flag, and the exception is
                // not rethrown.
                arg as IOException
                (target as DiskJournal).hasJournalErrors = true
                return Unit
            }
            15 -> {
                val it = arg as ClassSerialDescriptorBuilder
                // Builds a two-element descriptor, with "type" as a string at index 0 and "value"
                // at index 1. "value" is a contextual descriptor named from holder.a's simple
                // name, so Shape gives "kotlinx.serialization.Polymorphic<Shape>".
                it.element("type", String.serializer().descriptor)
                val holder = target as S8.e_2<*>
                val desc = buildSerialDescriptor(
                    "kotlinx.serialization.Polymorphic<" + holder.a.simpleName + ">",
                    SerialKind.CONTEXTUAL
                )
                it.element("value", desc)
                val annotations = holder.b
                // The builder's annotations are replaced with the list read from holder.b.
                it.annotations = annotations
                return Unit
            }
            16 -> {
                val method = arg as PaymentOption
                val router = (target as CheckoutComponent).childRouter
                // Each payment option subtype maps to exactly one PaymentMethod value, and that
                // value becomes the CartListKey config pushed through the child router.
                val mapped = when (method) {
                    is CardCourierMethod -> PaymentMethod.Card
                    is CardOnlineMethod -> PaymentMethod.CardOnline
                    is CashMethod -> PaymentMethod.Cash
                    is Unknown -> PaymentMethod.Unknown
                    else -> throw NoWhenBranchMatchedException()
                }
                val config = CartListKey(mapped)
                router.navigate(ActionWrapper(6, config), CheckoutStackDiffCheck(5))
                return Unit
            }
            17 -> {
                val product = arg as Product
                val slot = (target as CartListComponent).slotNavigation
                val payload = Replacement(product)
                // Opens a Replacement slot for the chosen product through the cart list's slot
                // navigation.
                slot.navigate(ActionWrapper(12, payload), CartListDiffCheck(4))
                return Unit
            }
            18 -> {
                // Does the same as kind 14, reached through the Owner alias of the same DiskCache
                // class.
                arg as IOException
                (target as Owner).hasJournalErrors = true
                return Unit
            }
            19 -> {
                val it = arg as ClassSerialDescriptorBuilder
                @Suppress("UNCHECKED_CAST")
                val annotations = (target as W8.y_2<*>).c as List<Annotation>
                // Only the annotations are set from the target's c list; no elements are added
                // here.
                it.annotations = annotations
                return Unit
            }
            20 -> {
                val index = arg as Int
                val desc = target as SerialDescriptor
                // Formats one element as "name: serialName", so an element at index 0 named id
                // with an Int descriptor gives "id: kotlin.Int".
                return desc.getElementName(index) + ": " + desc.getElementDescriptor(index).serialName
            }
            21 -> {
                val builder = arg as ClassSerialDescriptorBuilder
                val wrapper = target as W8.q0_2<*, *, *>
                // Declares three elements at indices 0, 1 and 2 from the descriptors of wrapper.a,
                // wrapper.b and wrapper.c, in that order.
                builder.element("first", wrapper.a.descriptor)
                builder.element("second", wrapper.b.descriptor)
                builder.element("third", wrapper.c.descriptor)
                return Unit
            }
            22 -> {
                val t = arg as Promotion
                val slot = (target as PromoListComponent).slotNavigation
                // Opens a PromoDetail slot for the selected promotion through the promo list's
                // slot navigation.
                val payload = PromoDetail(t)
                slot.navigate(ActionWrapper(14, payload), PromoListDiffCheck(2))
                return Unit
            }
            23 -> {
                val child = arg as JsonElement
                val writer = target as Y8.z_2
                // Passes each child to writer.y together with the last entry of writer.a, cast to
                // String; last() throws NoSuchElementException when writer.a is empty.
                writer.y(child, writer.a.last() as String)
                return Unit
            }
            24 -> {
                val child = arg as JsonElement
                // Overwrites the shared reference, so after a pass over several children it holds
                // the last child given.
                @Suppress("UNCHECKED_CAST")
                (target as Ref.ObjectRef<JsonElement>).element = child
                return Unit
            }
            25 -> {
                val order = arg as OrderData
                val component = target as ScreenComponent
                val vm = component.model as OrdersViewModel
                val orderUuid = order.uuid
                // Detail loading is launched on the view model's scope without waiting, and the
                // order is then passed on to the callback in component.first.
                vm.scope.launch(block = LoadOrderDetailJob(vm, orderUuid, null))
                val orderEvent = component.first as DiModuleLambdas
                orderEvent.invoke(order)
                return Unit
            }
            26 -> {
                // Hands the argument to the sink through its deprecated offer call, and any result
                // is discarded.
                @Suppress("DEPRECATION_ERROR")
                (target as Sink).offer(arg)
                return Unit
            }
            27 -> {
                val event = arg as MotionEvent
                val x = event.x
                val y = event.y
                // Returns true for a touch outside the rectangle; a tap at (5, 5) against the
                // rectangle (10, 10, 20, 20) gives true.
                val contains = (target as RectF).contains(x, y)
                return !contains
            }
            28 -> {
                // As with kind 12, the context is only cast and the captured MapView is returned.
                arg as Context
                val mapView = target as MapView
                return mapView
            }
            else -> {
                // Any kind without its own branch, including negative values and values above 28,
                // forwards the payment option to the form's dispatcher, and nothing happens when
                // the dispatcher is null.
                val paymentMethod = arg as PaymentOption
                (target as DeliveryFormComponent).dispatcher?.invoke(paymentMethod)
                return Unit
            }
        }
    }
}
