package app.runtime

import androidx.compose.runtime.Composer as RuntimeComposer

/** Compose's Composer (androidx.compose.runtime). */
typealias Composer = RuntimeComposer

/** Updater.set: a node's property written when inserting or when its value changed (R.b_2.z). */
object Updater {
    fun set(composer: RuntimeComposer, block: Function2<*, *, *>, value: Any?) = R.b_2.z(composer, block, value)
}
