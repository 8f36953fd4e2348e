package util

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.url
import org.koin.core.definition.BeanDefinition
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.ext.getFullName
import kotlin.reflect.KClass

/**
 * Helpers the decompiled code shares: a data class hashCode step, a JVM descriptor part, a request
 * to a backend path, and the steps of Koin's `single { }` and `bind` (what the DSL's inline
 * functions compile to: a single-instance factory indexed under its primary type, and the index
 * key "<class>:<qualifier>:<scope>" of a secondary type).
 */
object HashUtil {

    /** (hash + value.hashCode()) * multiplier; a null value adds 0. */
    @JvmStatic
    fun mixHash(value: Any?, hash: Int, multiplier: Int): Int = (hash + (value?.hashCode() ?: 0)) * multiplier

    /** prefix + value + suffix, e.g. "L" + "java/lang/String" + ';'. */
    @JvmStatic
    fun enclose(suffix: Char, prefix: String, value: String): String = prefix + value + suffix

    /** [prefix] followed by [value], e.g. "?" + query. */
    @JvmStatic
    fun prefixed(prefix: String, value: String): String = prefix + value

    /** A request to [path], relative to the client's base URL. */
    @JvmStatic
    fun requestFor(path: String): HttpRequestBuilder = HttpRequestBuilder().apply { url(path) }

    /** A singleton definition indexed in [module] under its primary type (not yet marked eager). */
    @JvmStatic
    fun <T> singleInstance(definition: BeanDefinition<T>, module: Module): SingleInstanceFactory<T> {
        val factory = SingleInstanceFactory(definition)
        module.indexPrimaryType(factory)
        return factory
    }

    @JvmStatic
    fun <T> single(definition: BeanDefinition<T>, module: Module): SingleInstanceFactory<T> = singleInstance(definition, module)

    @JvmStatic
    fun <T> singleFactory(definition: BeanDefinition<T>, module: Module): SingleInstanceFactory<T> = singleInstance(definition, module)

    @JvmStatic
    fun <T> createSingleFactory(definition: BeanDefinition<T>, module: Module): SingleInstanceFactory<T> = singleInstance(definition, module)

    /** Appends the start of a Koin index key: the type's full name, [separator], [qualifier], [end]. */
    @JvmStatic
    fun appendKeyPrefix(type: KClass<*>, builder: StringBuilder, separator: Char, qualifier: String, end: Char): StringBuilder =
        builder.append(type.getFullName()).append(separator).append(qualifier).append(end)

    @JvmStatic
    fun appendTo(type: KClass<*>, builder: StringBuilder, separator: Char, qualifier: String, end: Char): StringBuilder =
        appendKeyPrefix(type, builder, separator, qualifier, end)

    @JvmStatic
    fun appendKey(type: KClass<*>, builder: StringBuilder, separator: Char, qualifier: String, end: Char): StringBuilder =
        appendKeyPrefix(type, builder, separator, qualifier, end)
}
