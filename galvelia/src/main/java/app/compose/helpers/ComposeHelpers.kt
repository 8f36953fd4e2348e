package app.compose.helpers

import androidx.compose.runtime.Composer
import util.ResourceReader

/** A layout node's composite key hash written on insert or change (ResourceReader.updateKeyHash). */
object ComposeHelpers {
    fun applyKeyHash(keyHash: Int, composer: Composer, value: Int, setter: Function2<*, *, *>) =
        ResourceReader.updateKeyHash(keyHash, composer, value, setter)
}
