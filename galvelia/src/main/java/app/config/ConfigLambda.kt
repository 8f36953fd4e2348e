/*
 * Acts as one callback whose behavior is fixed by caseIndex at construction: invoke casts its
 * argument to the type the chosen branch expects, then returns a value, changes the argument in
 * place, or fills a dependency registry. The registry branches build BeanDefinition objects
 * against the shared rootQualifier, each tied to a numbered FactoryLambda or FactoryLambdaB. They
 * register each definition in one of three ways: as a singleton, as a factory bound to extra
 * secondary types, or as a route wrapped in ConverterAdapter. The other branches configure a JSON
 * builder or web view state, build Compose values such as a DpOffset, a ContentTransform, a faded
 * circle or lazy list skeleton items, or read and test wrapped values. Apart from caseIndex the
 * class keeps no state, and calls may come in any order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.config

import functions.Callback
import kotlinx.coroutines.CoroutineDispatcher as Dispatcher
import app.coroutines.FactoryLambda
import app.types.CacheDirectory
import util.HashUtil
import androidx.compose.ui.semantics.SemanticsPropertyReceiver as DetachedState
import app.detached.SemanticsUtils
import app.values.UnitValue
import app.iterators.CollectionExtensions
import app.definitions.FactoryDefinitions
import app.delivery.CheckoutComponents
import app.delivery.CheckoutServices
import app.graphics.GradientBrush
import app.graphics.ColorHolder
import kotlin.reflect.KClass
import org.w3c.dom.Node
import androidx.compose.animation.EnterTransition as EnterSpec
import androidx.compose.animation.ExitTransition as ExitSpec
import androidx.compose.animation.ContentTransform as TransitionPair
import transitions.Transitions
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.Dp as FloatWrapper
import androidx.compose.ui.unit.DpOffset as PackedFloatPair
import colors.Palette
import colors.Shade
import androidx.compose.ui.graphics.drawscope.DrawScope
import app.drawing.DrawStyles
import app.sizes.SizeUtils
import names.ClassNames
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind as DefinitionKind
import app.ui.shared.ConverterAdapter
import org.koin.core.module.Module as NavigationRegistry
import app.config4.ConfigLoader
import app.config4.ConfigRefresher
import app.main.MainPrimaryDeps
import app.main.MainSecondaryDeps
import app.main.MainSharedDeps
import app.order.createresult.DetailDeps
import resultsuccess.DetailDepsA
import app.detail.DetailSection
import ui.screens.DetailDepsB
import org.jetbrains.compose.resources.vector.xmldom.Element as ElementHolder
import app.compose.ComposableLambda
import app.compose2.ComposeDeps
import androidx.compose.foundation.lazy.LazyListScope
import org.jetbrains.compose.resources.vector.xmldom.NodeImpl as NodeWrapper
import app.device.DeviceClient
import app.auth.AuthDeps
import auth.AuthDepsC
import auth.code.AuthDepsB
import auth.code.CodeDeps
import app.auth.api.ApiDeps
import app.auth.api.ApiDepsA
import app.auth.email.EmailAuthDeps
import phone.ui.AuthDepsA
import phone.ui.PhoneDeps
import app.orderstatus.DeliveryInfo
import orderstatus.child.ChildDeps
import app.orderstatus2.ItemAtLambda
import app.orderstatus2.ItemPanelLambda
import app.orderstatus2.OrderDependencies
import app.orderstatus2.OrderStatusDeps
import app.product.ProductDepsP
import app.skeleton.SkeletonSections
import app.feedback.TraversalUtils as FeedbackNotifier
import app.feedback.FeedbackPrompter
import app.feedback.RatingPair
import app.prompts.PromptHandler as FeedbackApi
import app.feedback.api.RatingComponent as FeedbackDeps
import app.prompts.PromptProvider as FeedbackRepository
import cart.checkout.SlotDeps
import app.checkout.slot.CheckoutSlot
import app.cartlist.CartListDeps
import app.cartlist.SlotDepsC
import app.ui.cart.CartView
import app.cart.CartDeps
import promolist.PromoList
import promolist.PromoService
import app.replacement.ReplacementDeps
import app.replacement.ReplacementService
import app.wishlist.WishlistDeps
import app.search.SearchDeps
import app.profile.ProfileDeps
import checkout.CheckoutFlow
import address.picker.edit.AddressEditConfig
import address.picker.edit.AddressPicker
import app.ui.preview.PreviewDeps
import app.lambdas.FactoryLambdaB
import kotlinx.serialization.json.JsonBuilder
import app.webview.WebViewState
import app.state.StateHolder
import java.lang.reflect.Method as ClassEntry
import app.types.TypeUtils as ClassLoaderScanner
import app.types.TypeUtils
import app.layout.LayoutScope
import app.paging.PageState
import details.DetailItem

// Several small lambda bodies merged into one class; caseIndex selects the body.
class ConfigLambda(
    @JvmField val caseIndex: Int,
) : Callback<Any?> {
    /**
     * Dispatches on caseIndex, and each branch casts item to the type it needs. A mismatched
     * argument throws ClassCastException, except in branch 1, which uses a safe cast. Any
     * caseIndex not matched by 0 to 28, negatives included, falls into the else branch, which
     * treats the argument as a registry.
     */
    override fun invoke(item: Any?): Any? {
        // Shadows kotlin.Unit inside this method, so every branch that ends in Unit returns
        // UnitValue.instance rather than the Kotlin Unit object.
        val Unit = UnitValue.instance
        // Read once per call and passed as the qualifier of every BeanDefinition built below, so
        // all registrations made by one call share it.
        val rootQualifier = T9.a_2.c
        return when (caseIndex) {
            // Turns on the enabled flag of the JSON builder in place; the branch's result is the
            // Unit value, not the builder.
            0 -> {
                (item as JsonBuilder).enabled = true
                Unit
            }
            // Safe cast: returns the argument when it is a CoroutineDispatcher and null otherwise,
            // instead of throwing.
            1 -> (item as? Dispatcher)
            // Changes the web view state in place: both settings switches are turned on, active is
            // cleared, and both ignore flags on the client are set to false.
            2 -> {
                (item as WebViewState).apply {
                    settings.featureEnabled = true
                    settings.enabled = true
                    active = false
                    with(client) {
                        ignoreErrors = false
                        ignoreSsl = false
                    }
                }
                Unit
            }
            3 -> {
                // Subtracts 185 from the unwrapped Dp value and keeps the raw float bits of the
                // result. For example, a value of 200 gives 15f, and the shift below moves its
                // bits into the upper 32 bits.
                val high = (FloatWrapper.unwrap((item as FloatWrapper).value) - 185).toRawBits().toLong()
                // The low half holds the bits of -4f. The mask is needed because that float's raw
                // int is negative: toLong would sign-extend it, and the or would then fill the
                // upper 32 bits with ones and wipe out the shifted value.
                val packed = ((-4f).toRawBits().toLong() and 0xffffffffL) or (high shl 32)
                // DpOffset takes x from the upper 32 bits and y from the lower 32, so the result
                // is the offset (value - 185, -4) in dp; with 200 that is (15, -4).
                PackedFloatPair(packed)
            }
            4 -> {
                val entry = item as ClassEntry
                val cacheDirectory: CacheDirectory = ClassLoaderScanner.cacheDir
                // Returns the descriptor TypeUtils computes from the entry's key; the argument
                // must be a java.lang.reflect.Method or the cast above throws.
                TypeUtils.descriptor(entry.key)
            }
            // Constant result that ignores the argument, like branches 16 and 18.
            5 -> true
            6 -> {
                val registry = item as NavigationRegistry
                // Registers ConfigLoader as a singleton built by FactoryLambda(3). The value
                // HashUtil.single returns is kept so it can be handed to the listeners below.
                val loaderSingle = HashUtil.single(
                    BeanDefinition(rootQualifier, ConfigLoader::class,
                        FactoryLambda(3), DefinitionKind.Singleton
                    ), registry
                )
                // The debug flag is read once and reused for both singletons. When it is set, each
                // singleton result is also added to registry.listeners; when it is clear, only the
                // registration happens.
                val debug = registry.debug
                if (debug)
                    registry.listeners.add(loaderSingle)
                val refresherSingle = HashUtil.single(
                    BeanDefinition(rootQualifier, ConfigRefresher::class,
                        FactoryLambda(4), DefinitionKind.Singleton
                    ), registry
                )
                if (debug)
                    registry.listeners.add(refresherSingle)
                Unit
            }
            7 -> {
                val registry = item as NavigationRegistry
                // Same singleton pattern as branch 6, here for MainPrimaryDeps and
                // MainSecondaryDeps, built by FactoryLambda(5) and FactoryLambda(6).
                val primarySingle = HashUtil.single(
                    BeanDefinition(rootQualifier, MainPrimaryDeps::class,
                        FactoryLambda(5), DefinitionKind.Singleton
                    ), registry
                )
                val debug = registry.debug
                if (debug)
                    registry.listeners.add(primarySingle)
                val secondarySingle = HashUtil.single(
                    BeanDefinition(rootQualifier, MainSecondaryDeps::class,
                        FactoryLambda(6), DefinitionKind.Singleton
                    ), registry
                )
                if (debug)
                    registry.listeners.add(secondarySingle)
                Unit
            }
            8 -> {
                val registry = item as NavigationRegistry
                // Registers DetailDeps as a factory, then binds the same factory under
                // DetailSection so a lookup by either type reaches it.
                FactoryDefinitions.factory(
                    BeanDefinition(rootQualifier, DetailDeps::class,
                        FactoryLambda(7), DefinitionKind.Factory
                    ), registry
                ).also { factory ->
                    // also register the factory under its secondary type
                    val secondaryType: KClass<*> = DetailSection::class
                    val definition = factory.definition
                    // Adds the secondary type to the definition's own list, which keeps it in step
                    // with the extra registry entry made next.
                    definition.secondaryTypes = CollectionExtensions.plus(definition.secondaryTypes, secondaryType)
                    val builder = StringBuilder()
                    // Builds the index key for the secondary type: HashUtil.appendTo writes the
                    // type with ':' separators and an empty middle part, and the definition's
                    // scopeQualifier is appended after it.
                    HashUtil.appendTo(secondaryType, builder, ':', "", ':')
                    // Stores the existing factory object under this second key rather than a copy,
                    // so both keys resolve to one factory.
                    registry.put(builder.append(definition.scopeQualifier).toString(), factory)
                }
                BeanDefinition(rootQualifier, ComposeDeps::class,
                    FactoryLambda(8), DefinitionKind.Factory
                ).apply {
                    // ComposeDeps goes in through addRoute wrapped in ConverterAdapter rather than
                    // through FactoryDefinitions.factory, and gets no secondary type.
                    registry.addRoute(ConverterAdapter(this))
                }
                BeanDefinition(rootQualifier, DetailDepsA::class,
                    FactoryLambda(9), DefinitionKind.Factory
                ).apply {
                    registry.addRoute(ConverterAdapter(this))
                }
                BeanDefinition(rootQualifier, DetailDepsB::class,
                    FactoryLambda(10), DefinitionKind.Factory
                ).apply {
                    registry.addRoute(ConverterAdapter(this))
                }
                Unit
            }
            // Always throws IllegalStateException with this message, whatever the argument.
            9 -> throw IllegalStateException("Android platform doesn't support SVG format.")
            10 -> (item as StateHolder).value
            11 -> {
                val holder = item as ElementHolder
                // Two casts are chained here: the element must be a NodeWrapper, and its node must
                // be a DOM Node; otherwise ClassCastException is thrown.
                val nodeName: String = ((holder as NodeWrapper).node as Node).nodeName
                // True only for an exact, case-sensitive match of the node name against "item".
                nodeName == "item"
            }
            12 -> {
                val registry = item as NavigationRegistry
                // Registers AuthDepsC as a route, then four factories each bound to one extra type
                // with the key steps of branch 8: PhoneDeps as AuthDepsA, CodeDeps as AuthDepsB,
                // ApiDeps as ApiDepsA and AuthDeps as EmailAuthDeps.
                BeanDefinition(rootQualifier, AuthDepsC::class,
                    FactoryLambda(18), DefinitionKind.Factory
                ).apply {
                    registry.addRoute(ConverterAdapter(this))
                }
                FactoryDefinitions.factory(
                    BeanDefinition(rootQualifier, PhoneDeps::class,
                        FactoryLambda(19), DefinitionKind.Factory
                    ), registry
                ).also { factory ->
                    val secondaryType: KClass<*> = AuthDepsA::class
                    val definition = factory.definition
                    definition.secondaryTypes = CollectionExtensions.plus(definition.secondaryTypes, secondaryType)
                    val builder = StringBuilder()
                    HashUtil.appendTo(secondaryType, builder, ':', "", ':')
                    registry.put(builder.append(definition.scopeQualifier).toString(), factory)
                }
                FactoryDefinitions.factory(
                    BeanDefinition(rootQualifier, CodeDeps::class,
                        FactoryLambda(20), DefinitionKind.Factory
                    ), registry
                ).also { factory ->
                    val secondaryType: KClass<*> = AuthDepsB::class
                    val definition = factory.definition
                    definition.secondaryTypes = CollectionExtensions.plus(definition.secondaryTypes, secondaryType)
                    val builder = StringBuilder()
                    HashUtil.appendTo(secondaryType, builder, ':', "", ':')
                    registry.put(builder.append(definition.scopeQualifier).toString(), factory)
                }
                FactoryDefinitions.factory(
                    BeanDefinition(rootQualifier, ApiDeps::class,
                        FactoryLambda(21), DefinitionKind.Factory
                    ), registry
                ).also { factory ->
                    val secondaryType: KClass<*> = ApiDepsA::class
                    val definition = factory.definition
                    definition.secondaryTypes = CollectionExtensions.plus(definition.secondaryTypes, secondaryType)
                    val builder = StringBuilder()
                    HashUtil.appendTo(secondaryType, builder, ':', "", ':')
                    registry.put(builder.append(definition.scopeQualifier).toString(), factory)
                }
                FactoryDefinitions.factory(
                    BeanDefinition(rootQualifier, AuthDeps::class,
                        FactoryLambda(22), DefinitionKind.Factory
                    ), registry
                ).also { factory ->
                    val secondaryType: KClass<*> = EmailAuthDeps::class
                    val definition = factory.definition
                    definition.secondaryTypes = CollectionExtensions.plus(definition.secondaryTypes, secondaryType)
                    val builder = StringBuilder()
                    HashUtil.appendTo(secondaryType, builder, ':', "", ':')
                    registry.put(builder.append(definition.scopeQualifier).toString(), factory)
                }
                Unit
            }
            13 -> {
                val registry = item as NavigationRegistry
                // Mixes two registration styles: DeviceClient as a routed factory and
                // MainSharedDeps as a singleton.
                BeanDefinition(rootQualifier, DeviceClient::class,
                    FactoryLambda(25), DefinitionKind.Factory
                ).apply {
                    registry.addRoute(ConverterAdapter(this))
                }
                val sharedSingle = HashUtil.single(
                    BeanDefinition(rootQualifier, MainSharedDeps::class,
                        FactoryLambda(26), DefinitionKind.Singleton
                    ), registry
                )
                // Reads registry.debug inline, since only one singleton in this branch needs it.
                if (registry.debug)
                    registry.listeners.add(sharedSingle)
                Unit
            }
            14 -> {
                val registry = item as NavigationRegistry
                // DeliveryInfo and OrderStatusDeps go in as routes, and ChildDeps as a factory
                // also bound under ProductDepsP. OrderDependencies becomes a singleton built by
                // FactoryLambdaB(0) rather than FactoryLambda.
                BeanDefinition(rootQualifier, DeliveryInfo::class,
                    FactoryLambda(27), DefinitionKind.Factory
                ).apply {
                    registry.addRoute(ConverterAdapter(this))
                }
                FactoryDefinitions.factory(
                    BeanDefinition(rootQualifier, ChildDeps::class,
                        FactoryLambda(28), DefinitionKind.Factory
                    ), registry
                ).also { factory ->
                    val secondaryType: KClass<*> = ProductDepsP::class
                    val definition = factory.definition
                    definition.secondaryTypes = CollectionExtensions.plus(definition.secondaryTypes, secondaryType)
                    val builder = StringBuilder()
                    HashUtil.appendTo(secondaryType, builder, ':', "", ':')
                    registry.put(builder.append(definition.scopeQualifier).toString(), factory)
                }
                BeanDefinition(rootQualifier, OrderStatusDeps::class,
                    FactoryLambda(29), DefinitionKind.Factory
                ).apply {
                    registry.addRoute(ConverterAdapter(this))
                }
                val orderSingle = HashUtil.single(
                    BeanDefinition(rootQualifier, OrderDependencies::class,
                        FactoryLambdaB(0), DefinitionKind.Singleton
                    ), registry
                )
                if (registry.debug)
                    registry.listeners.add(orderSingle)
                Unit
            }
            // Returns the JVM name that ClassNames.getJvmName computes for the KClass argument.
            15 -> ClassNames.getJvmName(item as KClass<*>)
            16 -> true
            17 -> {
                // Passes 0 to SemanticsUtils.markAs for the semantics receiver and returns the
                // Unit value.
                SemanticsUtils.markAs(item as DetachedState, 0)
                Unit
            }
            18 -> false
            19 -> {
                // Enter and exit specs are built with the same arguments, and the pair becomes the
                // returned ContentTransform.
                val enter: EnterSpec = Transitions.enter(null, 3)
                val exit: ExitSpec = Transitions.exit(null, 3)
                val animationFlag = androidx.compose.animation.a_2.b
                TransitionPair(enter, exit)
            }
            20 -> (item as DetailItem).value
            21 -> {
                (item as DrawScope).apply {
                    // Radius is one and a half times the shorter side. For a 100 by 60 area it is
                    // 3 * 60 / 2 = 90, so the centered circle reaches past the area's edges.
                    val radius = 3 * SizeUtils.minDimension(size) / 2
                    val shade7 = Palette.shades7.value
                    // Two color stops from the same shade: alpha 0.2 first, then fully
                    // transparent.
                    val colors = listOf(
                        ColorHolder(ColorHolder.withAlpha(0.2f, shade7)),
                        ColorHolder(ColorHolder.withAlpha(0f, shade7))
                    )
                    val brushCenter = center
                    drawCircle(GradientBrush(radius, 0, brushCenter, null, colors),
                        radius, center, 1.0f, DrawStyles.defaultStyle, null, 3)
                }
                Unit
            }
            22 -> {
                val registry = item as NavigationRegistry
                // FeedbackPrompter is a single factory bound under three extra types at once.
                val prompterDefinition = BeanDefinition(rootQualifier, FeedbackPrompter::class,
                    FactoryLambdaB(3), DefinitionKind.Factory
                )
                val prompterFactory = FactoryDefinitions.factory(prompterDefinition, registry)
                val secondaryTypes = arrayOf<KClass<*>>(
                    FeedbackRepository::class,
                    FeedbackNotifier::class,
                    FeedbackApi::class
                )
                val existing: Collection<KClass<*>> = prompterDefinition.secondaryTypes
                // The new list holds the existing types followed by the three new ones and
                // replaces the definition's list rather than changing the old one.
                val combined = ArrayList<KClass<*>>(existing.size + 3)
                combined.addAll(existing)
                CollectionExtensions.addAll(combined, secondaryTypes)
                prompterDefinition.secondaryTypes = combined
                // register the factory under each secondary type
                for (i in 0 until 3) {
                    // The loop bound must match the array length. With more entries, the extras
                    // would be listed in secondaryTypes but get no registry key; with fewer,
                    // indexing throws ArrayIndexOutOfBoundsException.
                    val secondaryType = secondaryTypes[i]
                    val definition = prompterFactory.definition
                    val builder = StringBuilder()
                    HashUtil.appendTo(secondaryType, builder, ':', "", ':')
                    registry.put(builder.append(definition.scopeQualifier).toString(), prompterFactory)
                }
                // RatingPair is bound under FeedbackDeps with the single-type pattern from branch
                // 8.
                FactoryDefinitions.factory(
                    BeanDefinition(rootQualifier, RatingPair::class,
                        FactoryLambdaB(4), DefinitionKind.Factory
                    ), registry
                ).also { factory ->
                    val secondaryType: KClass<*> = FeedbackDeps::class
                    val definition = factory.definition
                    definition.secondaryTypes = CollectionExtensions.plus(definition.secondaryTypes, secondaryType)
                    val builder = StringBuilder()
                    HashUtil.appendTo(secondaryType, builder, ':', "", ':')
                    registry.put(builder.append(definition.scopeQualifier).toString(), factory)
                }
                Unit
            }
            23 -> {
                val scope = item as LazyListScope
                // Eight widths, with the first four repeated. The list size, 8, becomes the item
                // count, so each index maps to one width.
                val widths = listOf(
                    Dp(102f), Dp(58f), Dp(96f), Dp(150f),
                    Dp(102f), Dp(58f), Dp(96f), Dp(150f)
                )
                val size = widths.size
                // No key is given, so items are keyed by position. ItemAtLambda and the
                // ItemPanelLambda inside the ComposableLambda get the same widths list and index
                // the same data.
                scope.items(size, null,
                    ItemAtLambda(2, widths),
                    ComposableLambda(-632812321,
                        ItemPanelLambda(1, widths), true)
                )
                Unit
            }
            // Adds the header skeleton section to the lazy list; branch 25 does the same with the
            // placeholder section.
            24 -> {
                (item as LazyListScope).addSection(SkeletonSections.header)
                Unit
            }
            25 -> {
                (item as LazyListScope).addSection(SkeletonSections.placeholder)
                Unit
            }
            26 -> {
                val layoutScope = item as LayoutScope
                Unit
            }
            // Returns the argument itself once the cast confirms it is a PageState; anything else
            // throws ClassCastException.
            27 -> (item as PageState)
            // The argument must be a boxed Float; it becomes the second argument of a Shade whose
            // first is 0.
            28 -> Shade(0, item as Float)
            else -> {
                // SlotDeps becomes a factory also bound under CheckoutSlot, then twelve
                // definitions are routed through addRoute and five singletons follow.
                val registry = item as NavigationRegistry
                FactoryDefinitions.factory(
                    BeanDefinition(rootQualifier, SlotDeps::class,
                        FactoryLambdaB(15), DefinitionKind.Factory
                    ), registry
                ).also { factory ->
                    val secondaryType: KClass<*> = CheckoutSlot::class
                    val definition = factory.definition
                    definition.secondaryTypes = CollectionExtensions.plus(definition.secondaryTypes, secondaryType)
                    val builder = StringBuilder()
                    HashUtil.appendTo(secondaryType, builder, ':', "", ':')
                    registry.put(builder.append(definition.scopeQualifier).toString(), factory)
                }
                BeanDefinition(rootQualifier, SlotDepsC::class,
                    FactoryLambdaB(6), DefinitionKind.Factory
                ).apply {
                    registry.addRoute(ConverterAdapter(this))
                }
                BeanDefinition(rootQualifier, CheckoutComponents::class,
                    FactoryLambdaB(7), DefinitionKind.Factory
                ).apply {
                    registry.addRoute(ConverterAdapter(this))
                }
                BeanDefinition(rootQualifier, CheckoutFlow::class,
                    FactoryLambdaB(8), DefinitionKind.Factory
                ).apply {
                    registry.addRoute(ConverterAdapter(this))
                }
                BeanDefinition(rootQualifier, AddressPicker::class,
                    FactoryLambdaB(9), DefinitionKind.Factory
                ).apply {
                    registry.addRoute(ConverterAdapter(this))
                }
                BeanDefinition(rootQualifier, ProfileDeps::class,
                    FactoryLambdaB(10), DefinitionKind.Factory
                ).apply {
                    registry.addRoute(ConverterAdapter(this))
                }
                BeanDefinition(rootQualifier, PromoList::class,
                    FactoryLambdaB(11), DefinitionKind.Factory
                ).apply {
                    registry.addRoute(ConverterAdapter(this))
                }
                BeanDefinition(rootQualifier, PreviewDeps::class,
                    FactoryLambdaB(12), DefinitionKind.Factory
                ).apply {
                    registry.addRoute(ConverterAdapter(this))
                }
                BeanDefinition(rootQualifier, CartView::class,
                    FactoryLambdaB(13), DefinitionKind.Factory
                ).apply {
                    registry.addRoute(ConverterAdapter(this))
                }
                BeanDefinition(rootQualifier, CartDeps::class,
                    FactoryLambdaB(14), DefinitionKind.Factory
                ).apply {
                    registry.addRoute(ConverterAdapter(this))
                }
                BeanDefinition(rootQualifier, SearchDeps::class,
                    FactoryLambdaB(16), DefinitionKind.Factory
                ).apply {
                    registry.addRoute(ConverterAdapter(this))
                }
                BeanDefinition(rootQualifier, ReplacementDeps::class,
                    FactoryLambdaB(17), DefinitionKind.Factory
                ).apply {
                    registry.addRoute(ConverterAdapter(this))
                }
                BeanDefinition(rootQualifier, WishlistDeps::class,
                    FactoryLambdaB(18), DefinitionKind.Factory
                ).apply {
                    registry.addRoute(ConverterAdapter(this))
                }
                val cartListSingle = HashUtil.single(
                    BeanDefinition(rootQualifier, CartListDeps::class,
                        FactoryLambdaB(19), DefinitionKind.Singleton
                    ), registry
                )
                // One debug read governs all five singletons; with debug off, none of them is
                // added to listeners.
                val debug = registry.debug
                if (debug)
                    registry.listeners.add(cartListSingle)
                val servicesSingle = HashUtil.single(
                    BeanDefinition(rootQualifier, CheckoutServices::class,
                        FactoryLambdaB(20), DefinitionKind.Singleton
                    ), registry
                )
                if (debug)
                    registry.listeners.add(servicesSingle)
                val addressSingle = HashUtil.single(
                    BeanDefinition(rootQualifier, AddressEditConfig::class,
                        FactoryLambdaB(21), DefinitionKind.Singleton
                    ), registry
                )
                if (debug)
                    registry.listeners.add(addressSingle)
                val replacementSingle = HashUtil.single(
                    BeanDefinition(rootQualifier, ReplacementService::class,
                        FactoryLambdaB(22), DefinitionKind.Singleton
                    ), registry
                )
                if (debug)
                    registry.listeners.add(replacementSingle)
                val promoSingle = HashUtil.single(
                    BeanDefinition(rootQualifier, PromoService::class,
                        FactoryLambdaB(23), DefinitionKind.Singleton
                    ), registry
                )
                if (debug)
                    registry.listeners.add(promoSingle)
                Unit
            }
        }
    }
}
