/*
 * Turns an untyped UI callback value into one navigation call, with the branch given at
 * construction choosing how the value is cast and which transform is passed to navigate. Branches
 * 0 to 2 finish with a NavigationCompletion and the others with a StackChangeHandler. A value of
 * the wrong type throws ClassCastException at the cast.
 */
package app.root

import app.compose.TokenStorage
import app.model.menu.Product
import firstlaunch.ListArgsMapper
import app.auth.Destination
import transforms.IndexTransformer

class StackActionHandler(
    private val deps: MainScreenDeps,
    private val branch: Int,
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (branch) {

            // Branches 0 and 3 make the same token check and differ only in the variant numbers
            // and the completion handler.
            0 -> {
                val text = value as String
                // Without an access token Authorization (on to the cart) is pushed; with one, the cart.
                when {
                    (deps.tokenStore as TokenStorage).getAccessToken() == null -> deps.navigation.navigate(CheckoutTopFilter(Authorization(text, Destination.CART), 2), NavigationCompletion(10))
                    else -> deps.navigation.navigate(FeedbackTopFilter(CartConfig(false), 2), NavigationCompletion(11))
                }
            }

            1 -> {
                val product = value as Product
                // The menu Product is copied into the stack's own app.root.Product config, keeping
                // its uuid, card type and modifier flag.
                deps.navigation.navigate(ProductTopFilter(app.root.Product(product.uuid, product.cardType, product.hasModifiers), 1), NavigationCompletion(13))
            }

            2 -> {
                // A null id is accepted and is wrapped in PaymentResult unchanged.
                val productId = value as String?
                deps.navigation.navigate(ListArgsMapper(13, arrayOf<ChildStackConfig>(PaymentResult(productId))), NavigationCompletion(17))
            }

            3 -> {
                val text = value as String
                when {
                    (deps.tokenStore as TokenStorage).getAccessToken() == null -> deps.navigation.navigate(CheckoutTopFilter(Authorization(text, Destination.CART), 1), StackChangeHandler(21))
                    else -> deps.navigation.navigate(FeedbackTopFilter(CartConfig(false), 0), StackChangeHandler(22))
                }
            }

            4 -> {
                val product = value as Product
                deps.navigation.navigate(ProductTopFilter(app.root.Product(product.uuid, product.cardType, product.hasModifiers), 0), StackChangeHandler(23))
            }

            5 -> {
                val hasReceiving = value as Boolean
                deps.navigation.navigate(ReceivingTopFilter(ReceivingMethod(hasReceiving), 0), StackChangeHandler(25))
            }

            else -> {
                // Any branch above 5, and also any negative branch, lands here and expects an Int
                // slide index.
                val slideIndex = value as Int
                deps.navigation.navigate(IndexTransformer(28, Stories(slideIndex)), StackChangeHandler(26))
            }
        }
    }
}
