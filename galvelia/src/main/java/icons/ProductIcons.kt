package icons

import resources.ResourceFactory

/** The product card's icons: its info mark (the product details module's ic_info, ResourceFactory 28), made on first use. */
object ProductIcons {
    val lazyIcon: Lazy<Any?> = lazy(ResourceFactory(28))
}
