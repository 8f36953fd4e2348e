package app.compose.resources

import androidx.compose.runtime.Composer

/** Compose's Composer as the cart's parts (the compiler's form) name it. */
typealias ColorHolder = Composer

/** Composer.Empty: what rememberedValue answers while nothing is remembered. */
object EmptyValue {
    val instance: Any? = Composer.Empty
}

/** Compose's MutableState. */
typealias MutableState<T> = androidx.compose.runtime.MutableState<T>

/** A layout node's property set on insert or change (app.runtime.Updater). */
typealias NodeUpdater = app.runtime.Updater
