package app.model.promo

import com.arkivanov.decompose.router.stack.StackNavigation

/**
 * The promo list, whose navigator a chosen promo is pushed onto (LambdaDispatcher kind 15).
 */
class PromoListComponent(val navigator: StackNavigation<Any>)
