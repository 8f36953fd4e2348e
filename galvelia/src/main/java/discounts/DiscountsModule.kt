package discounts

import org.koin.core.module.Module

/**
 * Koin module the app starts with (LambdaDispatcher kind 4). No definitions of it stand in the code.
 */
object DiscountsModule {
    val module: Module = Module(false)
}
