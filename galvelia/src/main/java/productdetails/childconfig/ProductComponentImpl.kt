package productdetails.childconfig

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.actions.KindCallback
import app.model.menu.CardType
import app.productscreen.ProductDetailDeps
import app.productscreen.ProductModifiersComponent
import app.productscreen.callbacks.ProductActionHandler
import app.components.ScreenComponent
import app.pizza.PizzaViewModel
import app.pizza.SceneServices
import app.side.Item
import card.CardDepsF
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.extensions.compose.stack.Children
import com.arkivanov.decompose.router.stack.ChildStack
import com.arkivanov.decompose.router.stack.StackNavigation
import com.arkivanov.decompose.router.stack.childStack
import com.arkivanov.decompose.router.stack.pop
import com.arkivanov.decompose.value.Value
import component.RenderableComponent
import kotlinx.coroutines.Dispatchers

/**
 * The product card (the root's Product(id, cardType, hasModifier)): a stack that starts at the
 * card itself and opens, on top of it, the choice of another modifier (ChangeProduct), a combo
 * product's details and the half-and-half pizza constructor; what is chosen there goes back to
 * the card.
 */
class ProductComponentImpl(
    componentContext: ComponentContext,
    private val id: String,
    private val cardType: CardType,
    private val hasModifier: Boolean,
    private val deps: ProductDetailDeps,
    private val onAction: ProductActionHandler,
) : ComponentContext by componentContext, RenderableComponent {

    /** The halves of the pizza being built, shared by the card and the constructor. */
    val cardDeps: CardDepsF get() = deps.cartStore

    val stackSource = StackNavigation<ChildConfig>()

    val childStack: Value<ChildStack<ChildConfig, RenderableComponent>> = childStack(
        source = stackSource,
        serializer = ChildConfigSerializerProvider.serializer(),
        initialConfiguration = NoneChildConfig,
        handleBackButton = true,
        childFactory = ::child,
    )

    private fun child(config: ChildConfig, context: ComponentContext): RenderableComponent = when (config) {
        NoneChildConfig -> ProductModifiersComponent(
            context,
            id,
            cardType,
            hasModifier,
            Dispatchers.Main,
            // A half of a pizza from halves opens the halves' constructor (a new pizza: the left
            // side, then the right), any other modifier what it can be changed for.
            { modifiers, selected ->
                if (cardType == CardType.Half) stackSource.addTransformer(KindCallback(23, PizzaHalfConstructor(null)), StackDiffLogger(3))
                else ReplaceHalfLambda(this, 0)(modifiers, selected)
            },
            onAction,
            { modifiers, selected -> ReplaceHalfLambda(this, 0)(modifiers, selected) },
            deps,
        )
        is ChangeProduct -> ChangeProductComponent(config, ProductSelectionLambda(this, 0), ProductSelectionLambda(this, 2))
        is ComboProductDetails -> ComboProductComponent(config, ProductSelectionLambda(this, 3))
        is PizzaHalfConstructor -> halfPicker(context, config.replacePizzaHalfSide)
    }

    /**
     * The pizza's halves (ScreenComponent kind 6), for a new pizza or the given side; a pizza's details
     * open as a combo part's, without choosing. Leaving it while on top takes what was chosen to the
     * card (a new pizza's two halves, or the side's one); with nothing chosen it just closes.
     */
    private fun halfPicker(context: ComponentContext, side: Item?): RenderableComponent {
        lateinit var picker: ScreenComponent
        picker = ScreenComponent(context, id, {
            if (childStack.value.active.instance === picker) {
                val state = (picker.model as PizzaViewModel).stateView.value
                val halves = when (side) {
                    null -> listOfNotNull(state.firstSelectedHalf, state.secondSelectedHalf).takeIf { it.size == 2 }.orEmpty()
                    Item.LEFT -> listOfNotNull(state.firstSelectedHalf)
                    Item.RIGHT -> listOfNotNull(state.secondSelectedHalf)
                }
                if (halves.isEmpty()) stackSource.pop() else ReplaceHalfLambda(this, 2)(side, halves)
            }
        }, { ProductSelectionLambda(this, 1)(it) }, SceneServices(deps.repository, deps.errorLog, deps.cartStore, deps.analytics), side)
        return picker
    }

    @Composable
    override fun Content(modifier: Modifier) {
        Children(childStack, modifier) { it.instance.Content(Modifier) }
    }
}

/** The stack as it stands now. */
internal val <T : Any> Value<T>.current: T get() = value

/** Changes the stack by the transformer; onComplete gets the new and the old stack. */
@Suppress("UNCHECKED_CAST")
internal fun StackNavigation<ChildConfig>.addTransformer(
    transformer: (List<ChildConfig>) -> Any?,
    onComplete: (List<ChildConfig>, List<ChildConfig>) -> Any?,
) {
    navigate({ transformer(it) as List<ChildConfig> }, { newStack, oldStack -> onComplete(newStack, oldStack) })
}
