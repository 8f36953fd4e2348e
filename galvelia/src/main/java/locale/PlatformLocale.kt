package locale

import java.util.Locale

/**
 * The platform's locales: current() is the device's list, primary() its first (LambdaDispatcher
 * kind 27 lowercases city names and the query with it).
 */
object PlatformLocale {
    val delegate: Delegate = Delegate()

    class Delegate {
        fun current(): Locales = Locales(listOf(Locale.getDefault()))
    }

    class Locales(val items: List<Locale>) {
        fun primary(): Item = Item(items.first())
    }

    class Item(val locale: Locale)
}
