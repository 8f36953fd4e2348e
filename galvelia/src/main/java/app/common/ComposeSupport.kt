package app.common

import androidx.compose.runtime.Composer

/** The compiler's form's helpers the replacement screen calls by this name. */
object ComposeSupport {
    /** A layout node's composite key hash, written when it is new or changed (util.ResourceReader.updateKeyHash). */
    fun updateCompositeKeyHash(hash: Int, composer: Composer, value: Int, setter: Function2<*, *, *>) =
        util.ResourceReader.updateKeyHash(hash, composer, value, setter)
}
