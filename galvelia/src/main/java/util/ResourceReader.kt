package util

import androidx.compose.runtime.Composer
import org.jetbrains.compose.resources.ResourceItem

/**
 * Small helpers the generated and decompiled code shares: the item set of a Compose resource
 * accessor (a span of a .cvr file, or a whole file with -1/-1), the steps of a data class's
 * hashCode and toString, a ComposeNode's key-hash update, a URL and a linear interpolation.
 */
object ResourceReader {

    /** setOf(ResourceItem(emptySet(), path, offset, size)): the resource has no qualifiers. */
    @JvmStatic
    fun resourceItems(offset: Long, size: Long, path: String): Set<ResourceItem> =
        setOf(ResourceItem(emptySet(), path, offset, size))

    @JvmStatic
    fun items(offset: Long, size: Long, path: String): Set<ResourceItem> = resourceItems(offset, size, path)

    @JvmStatic
    fun itemsOf(offset: Long, size: Long, path: String): Set<ResourceItem> = resourceItems(offset, size, path)

    @JvmStatic
    fun itemAt(offset: Long, size: Long, path: String): Set<ResourceItem> = resourceItems(offset, size, path)

    @JvmStatic
    fun of(offset: Long, size: Long, path: String): Set<ResourceItem> = resourceItems(offset, size, path)

    @JvmStatic
    fun read(offset: Long, size: Long, path: String): Set<ResourceItem> = resourceItems(offset, size, path)

    @JvmStatic
    fun readRange(offset: Long, size: Long, path: String): Set<ResourceItem> = resourceItems(offset, size, path)

    /** One step of a data class's hashCode: (hash + value.hashCode()) * multiplier. */
    @JvmStatic
    fun combineHash(hash: Int, multiplier: Int, value: Float): Int = (hash + value.hashCode()) * multiplier

    @JvmStatic
    fun combineHash(hash: Int, multiplier: Int, value: Long): Int = (hash + value.hashCode()) * multiplier

    /** The same step for a nullable field: a null value adds 0. */
    @JvmStatic
    fun mixHash(value: Any?, hash: Int, multiplier: Int): Int = (hash + (value?.hashCode() ?: 0)) * multiplier

    /** The last field of a data class's toString: the value, then the closing character. */
    @JvmStatic
    fun appendAndClose(builder: StringBuilder, value: Float, close: Char): String {
        builder.append(value)
        builder.append(close)
        return builder.toString()
    }

    @JvmStatic
    fun buildUrl(scheme: String, host: String, path: String): String = scheme + host + path

    /** start + (end - start) * fraction while the fraction is below 1, else the final value. */
    @JvmStatic
    fun interpolate(start: Float, end: Float, fraction: Float, last: Float): Float =
        if (fraction >= 1f) last else start + (end - start) * fraction

    /** Stores a ComposeNode's key hash and hands it to the node's setter (the caller checked inserting / changed). */
    @JvmStatic
    fun setIfChanged(hash: Int, composer: Composer, value: Int, setter: Function2<*, *, *>) {
        composer.updateRememberedValue(hash)
        @Suppress("UNCHECKED_CAST")
        composer.apply(value, setter as Function2<Any?, Int, Unit>)
    }

    @JvmStatic
    fun updateKeyHash(hash: Int, composer: Composer, value: Int, setter: Function2<*, *, *>) =
        setIfChanged(hash, composer, value, setter)
}
