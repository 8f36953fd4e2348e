/*
 * Builds one Koin definition per integer id, so a single invokable class can stand for many
 * constructor calls. invoke treats its first argument as the Koin Scope, and each get() inside it
 * resolves one constructor argument by the type expected at that position. Ids 1, 2 and 5, and any
 * id outside 0 to 23, reach the else branch and throw an IllegalArgumentException that names the
 * id.
 */
package app.lambdas

import address.picker.edit.AddressEditConfig
import address.picker.edit.AddressPicker
import app.cart.CartDeps
import app.cartlist.CartListDeps
import app.cartlist.SlotDepsC
import app.delivery.CheckoutComponents
import app.delivery.CheckoutServices
import app.feedback.FeedbackPrompter
import app.feedback.RatingPair
import app.orderstatus2.OrderDependencies
import app.profile.ProfileDeps
import app.replacement.ReplacementDeps
import app.replacement.ReplacementService
import app.search.SearchDeps
import app.ui.cart.CartView
import app.ui.preview.PreviewDeps
import app.wishlist.WishlistDeps
import cart.checkout.SlotDeps
import checkout.CheckoutFlow
import org.koin.core.scope.Scope
import promolist.PromoList
import promolist.PromoService

/**
 * The Koin definitions of ConfigLambda's other modules (order details, feedback, cart and
 * checkout), selected by [id]: each builds its type from what the scope resolves for the
 * constructor's parameters (as Koin's singleOf/factoryOf do).
 */
class FactoryLambdaB(val id: Int) : (Any?, Any?) -> Any? {
    /**
     * The first argument must be a Scope, or the cast throws. The second argument is never read.
     */
    override fun invoke(first: Any?, second: Any?): Any? = with(first as Scope) {
        when (this@FactoryLambdaB.id) {
            // The third argument comes from AppConfig.remoteConfig, not from the scope, so it
            // holds whatever that value is when this definition runs.
            0 -> OrderDependencies(get(), get(), app.config2.AppConfig.remoteConfig)
            3 -> FeedbackPrompter(get())
            4 -> RatingPair(get(), get())
            6 -> SlotDepsC()
            // Each get() resolves the type of the matching constructor parameter; a type with no
            // definition in the scope makes resolution fail.
            7 -> CheckoutComponents(get(), get(), get(), get(), get(), get(), get())
            8 -> CheckoutFlow()
            9 -> AddressPicker()
            10 -> ProfileDeps()
            11 -> PromoList()
            12 -> PreviewDeps()
            13 -> CartView()
            14 -> CartDeps()
            15 -> SlotDeps()
            16 -> SearchDeps()
            17 -> ReplacementDeps()
            18 -> WishlistDeps()
            19 -> CartListDeps()
            20 -> CheckoutServices(get(), get(), get())
            21 -> AddressEditConfig(get(), get())
            22 -> ReplacementService()
            23 -> PromoService()
            else -> throw IllegalArgumentException("FactoryLambdaB ${this@FactoryLambdaB.id}")
        }
    }
}
