package app.iterators

/**
 * Collection steps the decompiled code calls by name: plus = the collection with one element added
 * at the end (kotlin.collections' plus).
 */
object CollectionExtensions {
    @JvmStatic
    fun <T> plus(collection: Collection<T>, element: T): List<T> = collection + element
}
